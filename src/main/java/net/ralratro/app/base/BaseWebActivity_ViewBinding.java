/*
 * Binds the views and click handlers that BaseWebActivity declares through annotations. The
 * constructor finds the web container, title and close views under the given root, failing if any
 * of them is missing. It routes clicks on the close and back buttons to the activity's clicked
 * method through debouncing listeners. unbind clears those fields and listeners and can succeed
 * only once.
 */
package net.ralratro.app.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class BaseWebActivity_ViewBinding implements Unbinder {
  private BaseWebActivity target;

  private View viewClose;

  private View viewToolbarBackWeb;

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(final BaseWebActivity target, View source) {
    this.target = target;

    View view;
    target.mLLWebContainer = Utils.findRequiredViewAsType(source, R.id.ll_web_container, "field 'mLLWebContainer'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    // The close view is both a field and a click source, so it is found once, cast for the field
    // and kept so its listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.close, "field 'mTvClose' and method 'clicked'");
    target.mTvClose = Utils.castView(view, R.id.close, "field 'mTvClose'", TextView.class);
    viewClose = view;
    // DebouncingOnClickListener ignores further clicks until the current frame is posted, so a
    // rapid double tap calls clicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_web, "method 'clicked'");
    viewToolbarBackWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLWebContainer = null;
    target.mTvTitle = null;
    target.mTvClose = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewToolbarBackWeb.setOnClickListener(null);
    viewToolbarBackWeb = null;
  }
}
