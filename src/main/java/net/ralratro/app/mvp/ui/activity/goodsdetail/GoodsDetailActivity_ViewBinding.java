/*
 * Connects GoodsDetailActivity fields to views in its layout and routes clicks on nine views to
 * the activity's clicked method. The constructor looks up each view by ID from a root view and
 * writes it into the activity's field. For clickable views it also keeps the view in a field here,
 * so the listener can be removed later. unbind reverses both steps, after which the object cannot
 * be used again. The activity fields are written directly, so they must be visible to this
 * package.
 */
package net.ralratro.app.mvp.ui.activity.goodsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.StateScorllView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind and is the flag unbind checks to refuse a second call.
   */
  private GoodsDetailActivity target;

  /**
   * These nine fields hold the clickable views only so that unbind can detach their listeners;
   * three of them have no matching activity field.
   */
  private View viewMoreTitleBar;

  private View viewShareTitleBar;

  private View viewPurchaseNow;

  private View viewAddCartNow;

  private View viewCart;

  private View viewHomePage;

  private View viewTitleGoodsDetail;

  private View viewTitleGoodsInfo;

  private View viewAddress;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the ID is
    // absent or the view is not of the given class.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", StateScorllView.class);
    target.mTitleViewLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mTitleViewLayout'", LinearLayout.class);
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mImgBack'", ImageView.class);
    // Found as a plain View first because the same view serves both a field and a click handler;
    // castView then checks its type separately for the field.
    view = Utils.findRequiredView(source, R.id.icon_more_title_bar, "field 'mImgMoreTitleBar' and method 'clicked'");
    target.mImgMoreTitleBar = Utils.castView(view, R.id.icon_more_title_bar, "field 'mImgMoreTitleBar'", ImageView.class);
    viewMoreTitleBar = view;
    // DebouncingOnClickListener uses one flag shared by all its instances: after any click it
    // ignores further clicks until the main thread runs its re-enable post, so a fast double tap,
    // even on two of these buttons, reaches clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler calls the same clicked method with the tapped view, so that method has
        // only the view, for example its ID, to tell the nine sources apart.
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share_title_bar, "field 'mImgShareTitleBar' and method 'clicked'");
    target.mImgShareTitleBar = Utils.castView(view, R.id.icon_share_title_bar, "field 'mImgShareTitleBar'", ImageView.class);
    viewShareTitleBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mTvTitleGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_title_goods_info, "field 'mTvTitleGoodsInfo'", TextView.class);
    target.mTvTitleGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_goods_detail, "field 'mTvTitleGoodsDetail'", TextView.class);
    target.mTvTitleGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_title_goods_intro, "field 'mTvTitleGoodsIntro'", TextView.class);
    // No type is given, so these indicator fields receive plain View objects.
    target.mIndicatorInfo = Utils.findRequiredView(source, R.id.view_indicator_info, "field 'mIndicatorInfo'");
    target.mIndicatorDetail = Utils.findRequiredView(source, R.id.view_indicator_detail, "field 'mIndicatorDetail'");
    target.mImgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'mImgGoods'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'mTvPrice'", TextView.class);
    target.mTvJdPrice = Utils.findRequiredViewAsType(source, R.id.tv_jd_price, "field 'mTvJdPrice'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.tv_props, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase_now, "field 'mTvPurchaseNow' and method 'clicked'");
    target.mTvPurchaseNow = Utils.castView(view, R.id.tv_purchase_now, "field 'mTvPurchaseNow'", TextView.class);
    viewPurchaseNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart_now, "field 'mTvAddCartNow' and method 'clicked'");
    target.mTvAddCartNow = Utils.castView(view, R.id.tv_cart_now, "field 'mTvAddCartNow'", TextView.class);
    viewAddCartNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mTvCartNum = Utils.findRequiredViewAsType(source, R.id.icon_cart_num, "field 'mTvCartNum'", TextView.class);
    target.mTvShareProfit = Utils.findRequiredViewAsType(source, R.id.tv_share_profit, "field 'mTvShareProfit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'mTvCart' and method 'clicked'");
    target.mTvCart = Utils.castView(view, R.id.tv_cart, "field 'mTvCart'", TextView.class);
    viewCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mTvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvDefaultAddress'", TextView.class);
    target.mTvStockInfo = Utils.findRequiredViewAsType(source, R.id.tv_stock_info, "field 'mTvStockInfo'", TextView.class);
    target.mTvInvalidGoods = Utils.findRequiredViewAsType(source, R.id.tv_invalid_goods, "field 'mTvInvalidGoods'", TextView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_homepage, "field 'mTvHomePage' and method 'clicked'");
    target.mTvHomePage = Utils.castView(view, R.id.tv_homepage, "field 'mTvHomePage'", TextView.class);
    viewHomePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mImgGoodsTag = Utils.findRequiredViewAsType(source, R.id.icon_tag_goods, "field 'mImgGoodsTag'", ImageView.class);
    // The next three views are bound only for clicks; no activity field receives them, and the
    // lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.layout_title_goods_detail, "method 'clicked'");
    viewTitleGoodsDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_title_goods_info, "method 'clicked'");
    viewTitleGoodsInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'clicked'");
    viewAddress = view;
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
    // Copies target to a local and clears the field before touching views, so a second unbind hits
    // the null check and throws instead of repeating the work.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity pointing at its views after unbind; code
    // reading these fields later gets null.
    target.mLayoutTitle = null;
    target.mScrollView = null;
    target.mTitleViewLayout = null;
    target.mImgBack = null;
    target.mImgMoreTitleBar = null;
    target.mImgShareTitleBar = null;
    target.mTvTitleGoodsInfo = null;
    target.mTvTitleGoodsDetail = null;
    target.mTvTitleGoodsIntro = null;
    target.mIndicatorInfo = null;
    target.mIndicatorDetail = null;
    target.mImgGoods = null;
    target.mTvPrice = null;
    target.mTvJdPrice = null;
    target.mTvGoodsName = null;
    target.mWebView = null;
    target.mTvPurchaseNow = null;
    target.mTvAddCartNow = null;
    target.mTvCartNum = null;
    target.mTvShareProfit = null;
    target.mTvCart = null;
    target.mTvDefaultAddress = null;
    target.mTvStockInfo = null;
    target.mTvInvalidGoods = null;
    target.mLayoutBottom = null;
    target.mTvHomePage = null;
    target.mImgGoodsTag = null;

    // Each listener is an inner object holding target, so removing it from the view breaks the
    // path from the view back to the activity; the view fields are then cleared as well.
    viewMoreTitleBar.setOnClickListener(null);
    viewMoreTitleBar = null;
    viewShareTitleBar.setOnClickListener(null);
    viewShareTitleBar = null;
    viewPurchaseNow.setOnClickListener(null);
    viewPurchaseNow = null;
    viewAddCartNow.setOnClickListener(null);
    viewAddCartNow = null;
    viewCart.setOnClickListener(null);
    viewCart = null;
    viewHomePage.setOnClickListener(null);
    viewHomePage = null;
    viewTitleGoodsDetail.setOnClickListener(null);
    viewTitleGoodsDetail = null;
    viewTitleGoodsInfo.setOnClickListener(null);
    viewTitleGoodsInfo = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
  }
}
