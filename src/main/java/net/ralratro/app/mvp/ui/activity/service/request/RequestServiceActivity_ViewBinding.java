/*
 * Binds the request-service screen's views to the activity's fields with ButterKnife and wires
 * four clickable views to the activity's clicked method. The constructor finds every view under
 * one root view and stores it on the target. It keeps the clickable views so unbind can later
 * detach their listeners and clear every field. The constructor must run before unbind, and unbind
 * may run only once.
 */
package net.ralratro.app.mvp.ui.activity.service.request;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;

public class RequestServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private RequestServiceActivity target;

  /**
   * Kept only so unbind can remove the click listener, like the other three view fields below.
   */
  private View selectProblemView;

  private View postCustomerServiceView;

  private View takeAddressView;

  private View accessAddressView;

  @UiThread
  public RequestServiceActivity_ViewBinding(RequestServiceActivity target) {
    // Uses the window's decor view as the root, so every id must be present somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestServiceActivity_ViewBinding(final RequestServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout change fails here at bind time rather than as a later
    // null field.
    target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.img_order_item, "field 'mImgGoods'", ImageView.class);
    target.mTvKeywords = Utils.findRequiredViewAsType(source, R.id.tv_keywords, "field 'mTvKeywords'", TextView.class);
    target.mPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'mPriceNum'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mLayoutTakeAddress = Utils.findRequiredViewAsType(source, R.id.layout_take_address, "field 'mLayoutTakeAddress'", LinearLayout.class);
    target.mLayoutAccessAddress = Utils.findRequiredViewAsType(source, R.id.layout_access_address, "field 'mLayoutAccessAddress'", LinearLayout.class);
    target.mLayoutRefundWays = Utils.findRequiredViewAsType(source, R.id.layout_refund_ways, "field 'mLayoutRefundWays'", RelativeLayout.class);
    target.mLayoutPickTypeLayout = Utils.findRequiredViewAsType(source, R.id.pick_type_layout, "field 'mLayoutPickTypeLayout'", LinearLayout.class);
    // This view is both stored in a field and given a listener, so it is found once as a plain
    // View and then cast.
    view = Utils.findRequiredView(source, R.id.tv_select_service_problem, "field 'mTvSelectServiceProblem' and method 'clicked'");
    target.mTvSelectServiceProblem = Utils.castView(view, R.id.tv_select_service_problem, "field 'mTvSelectServiceProblem'", TextView.class);
    selectProblemView = view;
    // All four listeners call the same clicked method, which must tell the views apart by v's id.
    // The debouncing listener drops further taps until the main thread has handled the current
    // one, which guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mTvAddressAccess = Utils.findRequiredViewAsType(source, R.id.tv_address_access, "field 'mTvAddressAccess'", TextView.class);
    target.mTvAddressTake = Utils.findRequiredViewAsType(source, R.id.tv_address_take, "field 'mTvAddressTake'", TextView.class);
    target.mTvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'mTvShipName'", TextView.class);
    target.mTvShipPhone = Utils.findRequiredViewAsType(source, R.id.tv_ship_phone, "field 'mTvShipPhone'", TextView.class);
    target.mEditQuestion = Utils.findRequiredViewAsType(source, R.id.edit_question, "field 'mEditQuestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_post_customer_service, "field 'mTvQuestAfterSale' and method 'clicked'");
    target.mTvQuestAfterSale = Utils.castView(view, R.id.tv_post_customer_service, "field 'mTvQuestAfterSale'", TextView.class);
    postCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mTvTipsWay = Utils.findRequiredViewAsType(source, R.id.tv_tip_ways, "field 'mTvTipsWay'", TextView.class);
    // These two layouts have no field on the activity; they are found only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_tv_address_take, "method 'clicked'");
    takeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tv_address_access, "method 'clicked'");
    accessAddressView = view;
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
    RequestServiceActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a failure later in this method still leaves the
    // binding marked as released.
    this.target = null;

    target.mImgGoods = null;
    target.mTvKeywords = null;
    target.mPriceNum = null;
    target.mTitle = null;
    target.mLayoutTakeAddress = null;
    target.mLayoutAccessAddress = null;
    target.mLayoutRefundWays = null;
    target.mLayoutPickTypeLayout = null;
    target.mTvSelectServiceProblem = null;
    target.mTvAddressAccess = null;
    target.mTvAddressTake = null;
    target.mTvShipName = null;
    target.mTvShipPhone = null;
    target.mEditQuestion = null;
    target.mTvQuestAfterSale = null;
    target.mTvTipsWay = null;

    // The anonymous listeners hold the activity, so removing them stops these views from keeping
    // it reachable.
    selectProblemView.setOnClickListener(null);
    selectProblemView = null;
    postCustomerServiceView.setOnClickListener(null);
    postCustomerServiceView = null;
    takeAddressView.setOnClickListener(null);
    takeAddressView = null;
    accessAddressView.setOnClickListener(null);
    accessAddressView = null;
  }
}
