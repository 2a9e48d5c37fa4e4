/*
 * ButterKnife binding for ServiceDetailActivity. The constructor looks up each bound view in a
 * root view, assigns it to the activity's field and attaches click listeners that route to the
 * activity's clicked method; unbind reverses all of this. It keeps the three clickable views so
 * that unbind can detach their listeners. It keeps the target so that a second unbind can be
 * detected.
 */
package net.ralratro.app.mvp.ui.activity.service.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null to mark the bindings as
   * cleared.
   */
  private ServiceDetailActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewServiceProgress;

  private View viewCancelService;

  private View viewServiceProblem;

  @UiThread
  public ServiceDetailActivity_ViewBinding(ServiceDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Looks up the view once, then casts it for the field and also wires its click, so one lookup
    // serves both bindings.
    view = Utils.findRequiredView(source, R.id.tv_cancel_service, "field 'mTvCancelService' and method 'clicked'");
    target.mTvCancelService = Utils.castView(view, R.id.tv_cancel_service, "field 'mTvCancelService'", TextView.class);
    viewCancelService = view;
    // ButterKnife's debouncing listener drops rapid repeat taps and passes the rest to clicked,
    // where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service_progress, "field 'mTvServiceProgress' and method 'clicked'");
    target.mTvServiceProgress = Utils.castView(view, R.id.tv_service_progress, "field 'mTvServiceProgress'", TextView.class);
    viewServiceProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mTvServiceProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'mTvServiceProblem'", TextView.class);
    target.mImgOrder = Utils.findRequiredViewAsType(source, R.id.img_order_item, "field 'mImgOrder'", ImageView.class);
    target.mTvKeywords = Utils.findRequiredViewAsType(source, R.id.tv_keywords, "field 'mTvKeywords'", TextView.class);
    target.mTvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'mTvPriceNum'", TextView.class);
    target.mTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_number, "field 'mTvServiceNumber'", TextView.class);
    target.mTvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'mTvServiceTime'", TextView.class);
    target.mTvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'mTvServiceType'", TextView.class);
    target.mTvWayReject = Utils.findRequiredViewAsType(source, R.id.tv_way_reject, "field 'mTvWayReject'", TextView.class);
    target.mTvAddressAccess = Utils.findRequiredViewAsType(source, R.id.tv_address_access, "field 'mTvAddressAccess'", TextView.class);
    target.mTvAddressTake = Utils.findRequiredViewAsType(source, R.id.tv_address_take, "field 'mTvAddressTake'", TextView.class);
    target.mTvShipPhone = Utils.findRequiredViewAsType(source, R.id.tv_ship_phone, "field 'mTvShipPhone'", TextView.class);
    target.mTvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'mTvShipName'", TextView.class);
    target.mLayoutAddressAccess = Utils.findRequiredViewAsType(source, R.id.layout_address_access, "field 'mLayoutAddressAccess'", LinearLayout.class);
    target.mLayoutAddressTake = Utils.findRequiredViewAsType(source, R.id.layout_address_take, "field 'mLayoutAddressTake'", LinearLayout.class);
    target.mLayoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_img_progress_service, "field 'mLayoutProgress'", LinearLayout.class);
    target.mTvMoneyBack = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoneyBack'", TextView.class);
    target.mTvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'mTvServiceStatus'", TextView.class);
    // This view has no field and is bound only for its click; clicked handles it under
    // layout_service_problem.
    view = Utils.findRequiredView(source, R.id.layout_service_problem, "method 'clicked'");
    viewServiceProblem = view;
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
    ServiceDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the activity no longer holds references to its views once the
    // bindings are cleared.
    target.mLoadingLayout = null;
    target.mTvTitle = null;
    target.mTvCancelService = null;
    target.mLayoutBottom = null;
    target.mTvServiceProgress = null;
    target.mTvServiceProblem = null;
    target.mImgOrder = null;
    target.mTvKeywords = null;
    target.mTvPriceNum = null;
    target.mTvServiceNumber = null;
    target.mTvServiceTime = null;
    target.mTvServiceType = null;
    target.mTvWayReject = null;
    target.mTvAddressAccess = null;
    target.mTvAddressTake = null;
    target.mTvShipPhone = null;
    target.mTvShipName = null;
    target.mLayoutAddressAccess = null;
    target.mLayoutAddressTake = null;
    target.mLayoutProgress = null;
    target.mTvMoneyBack = null;
    target.mTvServiceStatus = null;

    // Listeners are removed so the views no longer hold the anonymous listener classes, which
    // reference the target.
    viewCancelService.setOnClickListener(null);
    viewCancelService = null;
    viewServiceProgress.setOnClickListener(null);
    viewServiceProgress = null;
    viewServiceProblem.setOnClickListener(null);
    viewServiceProblem = null;
  }
}
