/*
 * Stand-in for SwipeRecyclerView's menu creator (com.yanzhenjie.recyclerview; SwipeMenuCreator),
 * under the obfuscated name the app uses: SwipeRecyclerView asks it for each item's menus.
 */
package com.yanzhenjie.recyclerview;

public interface m {

    /** Adds the items of the menus shown at the left and right of the item at this adapter position. */
    void a(k leftMenu, k rightMenu, int position);
}
