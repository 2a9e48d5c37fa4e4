/*
 * Reserves a gap to the right of and below each item and fills those gaps with a solid colour, so
 * items appear separated by coloured lines. getItemOffsets sets the space during layout, and
 * onDraw paints it beneath the items using the same two sizes.
 */
package net.ralratro.app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves horizontalSpace to the right and verticalSpace below every row and paints those gaps in
 * the given colour.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int horizontalSpace, int verticalSpace, @ColorInt int color) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right and bottom offsets are set, so the first column has no gap on its left
        // and the first row has none above it.
        outRect.set(0, 0, horizontalSpace, verticalSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The first rectangle runs from the item's top down past the bottom gap, so it paints
            // the corner square; the second covers only the strip beneath the item.
            c.drawRect(right, child.getTop(), right + horizontalSpace, bottom + verticalSpace, paint);
            c.drawRect(child.getLeft(), bottom, right, bottom + verticalSpace, paint);
        }
    }
}
