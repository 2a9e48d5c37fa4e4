/*
 * Stand-in for SwipeRecyclerView's swipe menu (com.yanzhenjie.recyclerview; SwipeMenu), under the
 * obfuscated name the app uses: the items of one side's menu of one list item.
 */
package com.yanzhenjie.recyclerview;

import java.util.ArrayList;
import java.util.List;

public class k {

    final List<n> items = new ArrayList<>();

    k() {
    }

    /** Adds a menu item (shown in the order added). */
    public void a(n item) {
        items.add(item);
    }
}
