/*
 * Stand-in for SwipeRecyclerView's swipe menu item (com.yanzhenjie.recyclerview; SwipeMenuItem),
 * under the obfuscated names the app uses: a(String) text, g(int) text colour, a(int) background
 * drawable, j(int) width and k(int) height in pixels (or a LayoutParams constant).
 */
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

public class n {

    String text;
    int textColor = Color.BLACK;
    int background;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public n(Context context) {
    }

    /** The text. */
    public n a(String text) {
        this.text = text;
        return this;
    }

    /** The text colour. */
    public n g(int color) {
        this.textColor = color;
        return this;
    }

    /** The background drawable resource. */
    public n a(int drawableRes) {
        this.background = drawableRes;
        return this;
    }

    /** The width. */
    public n j(int width) {
        this.width = width;
        return this;
    }

    /** The height (-1: the item's height). */
    public n k(int height) {
        this.height = height;
        return this;
    }
}
