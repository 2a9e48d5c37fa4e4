/*
 * Connects SettingsActivity to its layout. The constructor finds each required view under the
 * given root, stores four of them in the activity's TextView fields, and routes clicks on nine
 * views to the activity's clicked method. unbind reverses this by clearing the activity fields and
 * the click listeners, so the views no longer reference the activity. The one-argument constructor
 * uses the window's decor view as root, so it can only succeed once the layout holding these ids
 * is in place.
 */
package net.ralratro.app.mvp.ui.activity.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * The clickable views are kept in their own fields so that unbind can remove their listeners.
   * The certificate and logout views are the same objects as the activity fields, but the two sets
   * of fields are cleared separately.
   */
  private View viewCertificateInfo;

  private View viewLogout;

  private View viewCheckUpdate;

  private View viewComment;

  private View viewFeedback;

  private View viewClearCache;

  private View viewAboutUs;

  private View viewPersonalInfo;

  private View viewShipAddress;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is absent, and
    // castView throws when the view is not a TextView. A layout without these views therefore
    // fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_certificate_info, "field 'mTvCertificateInfo' and method 'clicked'");
    target.mTvCertificateInfo = Utils.castView(view, R.id.tv_certificate_info, "field 'mTvCertificateInfo'", TextView.class);
    viewCertificateInfo = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click on any debounced
    // view is still pending, so a quick double tap does not run clicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    // These two labels are only written to, so they get no listener.
    target.mTvLatestVersion = Utils.findRequiredViewAsType(source, R.id.tv_latest_version, "field 'mTvLatestVersion'", TextView.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogoutView' and method 'clicked'");
    target.mTvLogoutView = Utils.castView(view, R.id.tv_logout, "field 'mTvLogoutView'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_check_update, "method 'clicked'");
    viewCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'clicked'");
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'clicked'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'clicked'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'clicked'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_info, "method 'clicked'");
    viewPersonalInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ship_address, "method 'clicked'");
    viewShipAddress = view;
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
    SettingsActivity target = this.target;
    // A second unbind fails fast. target is set to null first, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is detached below as well, so that views outliving the activity no longer
    // reach it through a click callback.
    target.mTvCertificateInfo = null;
    target.mTvLatestVersion = null;
    target.mTvCacheSize = null;
    target.mTvLogoutView = null;

    viewCertificateInfo.setOnClickListener(null);
    viewCertificateInfo = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewCheckUpdate.setOnClickListener(null);
    viewCheckUpdate = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewPersonalInfo.setOnClickListener(null);
    viewPersonalInfo = null;
    viewShipAddress.setOnClickListener(null);
    viewShipAddress = null;
  }
}
