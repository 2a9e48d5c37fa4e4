/*
 * Connects the URL-selection screen's three text fields and title into SelectUrlActivity fields
 * and routes clicks on three views to its single clicked method. unbind reverses both steps. A
 * lookup for a missing id throws, so the layout must contain every id used here. unbind may run
 * once only.
 */
package net.ralratro.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class SelectUrlActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null marks the binding as cleared.
   */
  private SelectUrlActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View tvTest;

  private View tvUrl;

  private View tvSure;

  @UiThread
  public SelectUrlActivity_ViewBinding(SelectUrlActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUrlActivity_ViewBinding(final SelectUrlActivity target, View source) {
    this.target = target;

    target.mTvUserUrl = Utils.findRequiredViewAsType(source, R.id.tv_user_url, "field 'mTvUserUrl'", EditText.class);
    target.mTvGoodsUrl = Utils.findRequiredViewAsType(source, R.id.tv_goods_url, "field 'mTvGoodsUrl'", EditText.class);
    target.mTvH5Url = Utils.findRequiredViewAsType(source, R.id.tv_h5_url, "field 'mTvH5Url'", EditText.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_test, "method 'clicked'");
    tvTest = view;
    // A debouncing listener keeps a quick double tap from calling clicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views share one handler, which must tell them apart by view id.
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_url, "method 'clicked'");
    tvUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'clicked'");
    tvSure = view;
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
    SelectUrlActivity target = this.target;
    // A second unbind finds the target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserUrl = null;
    target.mTvGoodsUrl = null;
    target.mTvH5Url = null;
    target.mTvTitle = null;

    // Clearing the listeners drops the views' references back to the activity.
    tvTest.setOnClickListener(null);
    tvTest = null;
    tvUrl.setOnClickListener(null);
    tvUrl = null;
    tvSure.setOnClickListener(null);
    tvSure = null;
  }
}
