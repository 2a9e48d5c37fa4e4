/*
 * Butter Knife binding for CartFragment. The constructor looks up each required view in the given
 * root and assigns it to a fragment field. It also routes clicks on tv_edit, tv_delete_calculate,
 * icon_check_state_all and layout_address_cart to the fragment's clicked(View). unbind() reverses
 * all of this by clearing every field and listener and dropping the target, and it can run only
 * once. The four clickable views are also kept in fields of this class, so their listeners can be
 * detached even though layout_address_cart has no field on the fragment.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  private View viewTvEdit;

  private View viewTvDeleteCalculate;

  private View viewIconCheckStateAll;

  private View viewLayoutAddressCart;

  /**
   * Must run on the UI thread. Each findRequired lookup throws IllegalStateException if its id is
   * missing from source, so the layout must contain every bound view.
   */
  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'clicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    viewTvEdit = view;
    // DebouncingOnClickListener drops further clicks until the main thread processes its next
    // posted message, which keeps a quick double tap from calling clicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same handler; clicked gets the tapped view, and that view is
        // how it can tell the four apart.
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_calculate, "field 'mTvDeleteCalculate' and method 'clicked'");
    target.mTvDeleteCalculate = Utils.castView(view, R.id.tv_delete_calculate, "field 'mTvDeleteCalculate'", TextView.class);
    viewTvDeleteCalculate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mLayoutTotalMoney = Utils.findRequiredViewAsType(source, R.id.layout_total_money, "field 'mLayoutTotalMoney'", RelativeLayout.class);
    target.mTvTipShipFee = Utils.findRequiredViewAsType(source, R.id.tv_tip_ship_fee, "field 'mTvTipShipFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_check_state_all, "field 'mImgCheckAll' and method 'clicked'");
    target.mImgCheckAll = Utils.castView(view, R.id.icon_check_state_all, "field 'mImgCheckAll'", ImageView.class);
    viewIconCheckStateAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    // layout_address_cart gets a click listener but no fragment field, so only this binding keeps
    // a reference to it.
    view = Utils.findRequiredView(source, R.id.layout_address_cart, "method 'clicked'");
    viewLayoutAddressCart = view;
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
    CartFragment target = this.target;
    // A second unbind() fails this check and throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets a destroyed view hierarchy be collected while the
    // fragment instance lives on.
    target.mLoadingLayout = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvEdit = null;
    target.mTvDeleteCalculate = null;
    target.mLayoutTotalMoney = null;
    target.mTvTipShipFee = null;
    target.mImgCheckAll = null;
    target.mTvTotalMoney = null;
    target.mLayoutBottom = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the fragment after unbind.
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvDeleteCalculate.setOnClickListener(null);
    viewTvDeleteCalculate = null;
    viewIconCheckStateAll.setOnClickListener(null);
    viewIconCheckStateAll = null;
    viewLayoutAddressCart.setOnClickListener(null);
    viewLayoutAddressCart = null;
  }
}
