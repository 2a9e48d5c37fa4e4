/*
 * Binds the home fragment's views and click handlers to its layout, and releases them. The
 * constructor looks up four views into the fragment's fields, then attaches one debouncing
 * listener to each of four more views, all forwarding to target.clicked. It keeps those four views
 * so unbind can detach the listeners. unbind clears the fragment's fields and listeners once; a
 * second call throws.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View layoutSearchView;

  private View iconNoticeView;

  private View iconNaviCategoryView;

  private View tvNaviCategoryView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view has another type; the quoted text names the field in that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mImgUnread = Utils.findRequiredViewAsType(source, R.id.icon_unread, "field 'mImgUnread'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.home_fg_top_layout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'clicked'");
    layoutSearchView = view;
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so rapid taps reach clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so clicked must tell the views apart by the id
        // of v.
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_notice, "method 'clicked'");
    iconNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_navi_category, "method 'clicked'");
    iconNaviCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navi_category, "method 'clicked'");
    tvNaviCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind already ran; the second call is rejected rather than silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mImgUnread = null;
    target.topLayout = null;

    // Removing the listeners drops their reference to the fragment, so the views no longer keep it
    // reachable after unbinding.
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
    iconNoticeView.setOnClickListener(null);
    iconNoticeView = null;
    iconNaviCategoryView.setOnClickListener(null);
    iconNaviCategoryView = null;
    tvNaviCategoryView.setOnClickListener(null);
    tvNaviCategoryView = null;
  }
}
