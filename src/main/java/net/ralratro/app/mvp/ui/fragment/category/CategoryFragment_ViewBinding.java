/*
 * Connects CategoryFragment's annotated fields and its search click handler to views in the
 * inflated layout. The constructor looks up each required view, throwing if one is missing or of
 * the wrong type. Clicks on the search area go to clicked(View) through a debouncing listener that
 * drops rapid repeat clicks. unbind clears every bound field and the listener, and a second unbind
 * throws.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class CategoryFragment_ViewBinding implements Unbinder {
    private CategoryFragment target;

    private View layoutSearchView;

    @UiThread
    public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
        this.target = target;

        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.categorys = Utils.findRequiredViewAsType(source, R.id.sorts, "field 'categorys'", RecyclerView.class);
        target.categoryDetails = Utils.findRequiredViewAsType(source, R.id.sortList, "field 'categoryDetails'", RecyclerView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", LinearLayout.class);
        // Kept as a field so unbind can remove its click listener.
        layoutSearchView = Utils.findRequiredView(source, R.id.layout_search, "method 'clicked'");
        layoutSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryFragment target = this.target;
        // Clearing target first makes a second unbind fail instead of touching stale fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mView = null;
        target.categorys = null;
        target.categoryDetails = null;
        target.mLoadingLayout = null;
        target.mTopLayout = null;

        layoutSearchView.setOnClickListener(null);
        layoutSearchView = null;
    }
}
