/*
 * Stand-in for SwipeRecyclerView's menu click listener (com.yanzhenjie.recyclerview;
 * OnItemMenuClickListener), under the obfuscated name the app uses.
 */
package com.yanzhenjie.recyclerview;

public interface i {

    /** A menu item of the item at this adapter position was clicked. */
    void a(l menuBridge, int adapterPosition);
}
