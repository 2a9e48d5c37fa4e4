/*
 * Places a horizontal gap by layout-position parity: even positions get it on the right and odd
 * positions on the left. With two columns, each pair is therefore separated by twice spacing.
 */
package net.ralratro.app.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            outRect.right = spacing;
        } else {
            outRect.left = spacing;
        }
    }
}
