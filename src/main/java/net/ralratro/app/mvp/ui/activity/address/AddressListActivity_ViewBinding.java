/*
 * Binds the activity's layout views to its fields and routes clicks on the three buttons to its
 * clicked method; unbind undoes both. The constructor looks up every view by id and fails if one
 * is missing or has the wrong type, so the layout must contain all seven ids. The click listeners
 * are debouncing ones, so a quick repeat tap is ignored rather than running clicked twice.
 */
package net.ralratro.app.mvp.ui.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a later unbind uses that to detect the second
   * call.
   */
  private AddressListActivity target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after it has
   * cleared the target's fields.
   */
  private View viewAddAddressEmpty;

  private View viewGetAddress;

  private View viewAddAddress;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Searches from the window's decor view, so binding has to happen after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is absent or the view is of
    // another type.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address_empty, "field 'mTvAddAddressEmpty' and method 'clicked'");
    target.mTvAddAddressEmpty = Utils.castView(view, R.id.tv_add_address_empty, "field 'mTvAddAddressEmpty'", TextView.class);
    viewAddAddressEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_address, "field 'mTvGetAddress' and method 'clicked'");
    target.mTvGetAddress = Utils.castView(view, R.id.tv_get_address, "field 'mTvGetAddress'", TextView.class);
    viewGetAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'mTvAddAddress' and method 'clicked'");
    target.mTvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    viewAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvAddAddressEmpty = null;
    target.mLayoutBottom = null;
    target.mTvGetAddress = null;
    target.mTvAddAddress = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the click callbacks.
    viewAddAddressEmpty.setOnClickListener(null);
    viewAddAddressEmpty = null;
    viewGetAddress.setOnClickListener(null);
    viewGetAddress = null;
    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
  }
}
