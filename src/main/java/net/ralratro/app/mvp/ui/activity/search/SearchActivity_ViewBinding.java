/*
 * Binds the search activity's views and click handlers. The constructor looks up each required
 * view by id, assigns it to the activity's fields and wires the clear-history and start-search
 * views to the activity's clicked method; unbind reverses all of it. The one-argument constructor
 * binds against the window's decor view, so it must run after the content view is set.
 */
package net.ralratro.app.mvp.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.MaxRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View clearHistoryView;

  private View startSearchView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so layout changes
    // surface at bind time rather than at first use.
    target.mHistorys = Utils.findRequiredViewAsType(source, R.id.historys, "field 'mHistorys'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'mClearHistory' and method 'clicked'");
    target.mClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'mClearHistory'", TextView.class);
    clearHistoryView = view;
    // The debouncing listener drops a second click that arrives before the first is handled; both
    // views call the same clicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mTitleHistory = Utils.findRequiredViewAsType(source, R.id.tv_title_history, "field 'mTitleHistory'", TextView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_search, "field 'mTvStartSearch' and method 'clicked'");
    target.mTvStartSearch = Utils.castView(view, R.id.start_search, "field 'mTvStartSearch'", TextView.class);
    startSearchView = view;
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
    SearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistorys = null;
    target.mClearHistory = null;
    target.mTitleHistory = null;
    target.mEditSearch = null;
    target.mTvStartSearch = null;

    // Removing the listeners drops the views' reference, through the captured target, to the
    // activity.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    startSearchView.setOnClickListener(null);
    startSearchView = null;
  }
}
