/*
 * Pull-to-refresh layout that starts out not refreshing and uses three app color resources for its
 * spinner animation.
 */
package net.ralratro.app.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import net.ralratro.app.R;

/**
 * Describe: 重置下拉刷新动画颜色
 */
public class ColorSwipeRefreshLayout extends SwipeRefreshLayout {

    public ColorSwipeRefreshLayout(@NonNull Context context) {
        // Chains to the two-argument constructor, so initView runs whether the code or the layout
        // inflater creates the view.
        this(context, null);
    }

    public ColorSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setRefreshing(false);
        setColorSchemeResources(R.color.color_F10100, R.color.color_FC4E11, R.color.colorPrimaryDark);
    }
}
