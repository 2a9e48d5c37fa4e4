/*
 * Extends ScrollView to pass each scroll position change to a single optional listener, giving it
 * only the new vertical offset.
 */
package net.ralratro.app.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each change of its vertical scroll position to an OnScrollListener.
 */
public class StateScorllView extends ScrollView {

    private OnScrollListener onScrollListener;

    public StateScorllView(Context context) {
        this(context, null);
    }

    public StateScorllView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first, so the scroll view finishes its own handling before the
        // listener sees the new offset; the horizontal values are dropped.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
