/*
 * Finds the two TextViews of ServiceProblemActivity by id and stores them in its fields, and
 * unbind clears them again. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when an id is absent or has another view type.
 */
package net.ralratro.app.mvp.ui.activity.service.problem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class ServiceProblemActivity_ViewBinding implements Unbinder {
  private ServiceProblemActivity target;

  @UiThread
  public ServiceProblemActivity_ViewBinding(ServiceProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProblemActivity_ViewBinding(ServiceProblemActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProblemActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvReason = null;
  }
}
