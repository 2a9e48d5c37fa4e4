/*
 * Stand-in for SwipeRecyclerView's menu bridge (com.yanzhenjie.recyclerview; SwipeMenuBridge),
 * under the obfuscated names the app uses: c() closes the menu, a() tells its side (-1 right,
 * 1 left) and b() the clicked item's index in that menu.
 */
package com.yanzhenjie.recyclerview;

public class l {

    private final SwipeRecyclerView.MenuLayout layout;
    private final int direction;
    private final int position;

    l(SwipeRecyclerView.MenuLayout layout, int direction, int position) {
        this.layout = layout;
        this.direction = direction;
        this.position = position;
    }

    /** Closes the menu. */
    public void c() {
        layout.close();
    }

    /** The menu's side: SwipeRecyclerView.RIGHT_DIRECTION (-1) or LEFT_DIRECTION (1). */
    public int a() {
        return direction;
    }

    /** The clicked item's index in its menu, from 0. */
    public int b() {
        return position;
    }
}
