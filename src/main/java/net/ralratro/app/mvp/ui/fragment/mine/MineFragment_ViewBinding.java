/*
 * Connects the views of a MineFragment's inflated layout to that fragment's fields and sends
 * clicks from seventeen views to its one clicked(View) method, using ButterKnife's helper calls.
 * The constructor looks up every view in the source layout and attaches a listener to each
 * clickable one, keeping a private reference to it. unbind() undoes both steps: it clears the
 * fragment's fields, then detaches and drops each stored listener view. The constructor must run
 * before unbind(), and unbind() may run only once per instance.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.ralratro.app.R;
import net.ralratro.app.widget.LoadingLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; unbind() sets it to null, and that null is how a
   * second unbind() call is detected.
   */
  private MineFragment target;

  /**
   * Each private view field below keeps a click-bound view so unbind() can remove its listener;
   * for the eight views that have no fragment field, such as the orders and team views, this is
   * the only reference kept.
   */
  private View viewLayoutTopInfoMineUnlogin;

  private View viewBannerVip;

  private View viewImgAvatar;

  private View viewImgAvatarMember;

  private View viewImgAvatarExpCardMember;

  private View viewImgUpgradeJingka;

  private View viewImgInviteExpCard;

  private View viewImgInviteJinka;

  private View viewImgRenew;

  private View viewViewOrders;

  private View viewOrdersUnpaid;

  private View viewOrdersUnship;

  private View viewOrdersUndelevery;

  private View viewOrdersAfterSale;

  private View viewLayoutTeam;

  private View viewLayoutSales;

  private View viewLayoutDiamond;

  /**
   * Must be called on the UI thread with the fragment's root view as source; every lookup is
   * "required", so a missing id or a view of the wrong class stops the binding right there, with
   * the quoted description naming the field or method involved.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast into a fragment field and also
    // stored for listener removal.
    View view;
    // Plain field bindings only look up and cast the view; no reference is kept here because
    // unbind() only has to null the fragment's field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutTopInfoMineGeneralMember = Utils.findRequiredViewAsType(source, R.id.layout_top_info_mine_general_member, "field 'mLayoutTopInfoMineGeneralMember'", LinearLayout.class);
    // Clickable views with a field take two steps: a raw lookup whose description names both the
    // field and the method, then a cast, so the listener sits on the exact object the fragment
    // holds.
    view = Utils.findRequiredView(source, R.id.layout_top_info_mine_unlogin, "field 'mLayoutTopInfoMineUnlogin' and method 'clicked'");
    target.mLayoutTopInfoMineUnlogin = Utils.castView(view, R.id.layout_top_info_mine_unlogin, "field 'mLayoutTopInfoMineUnlogin'", LinearLayout.class);
    viewLayoutTopInfoMineUnlogin = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the main thread has
    // reset it after the previous click, which stops a fast double tap from running the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same clicked(View), so the fragment has to
        // tell the source apart by the view's id; adding a new clickable view needs a matching
        // case there.
        target.clicked(v);
      }
    });
    target.mLayoutTopInfoMineJinkaMember = Utils.findRequiredViewAsType(source, R.id.layout_top_info_mine_jingka_member, "field 'mLayoutTopInfoMineJinkaMember'", RelativeLayout.class);
    target.mLayoutTopInfoExpCardMember = Utils.findRequiredViewAsType(source, R.id.layout_top_info_mine_expcard_member, "field 'mLayoutTopInfoExpCardMember'", RelativeLayout.class);
    target.mLayoutMemberCard = Utils.findRequiredViewAsType(source, R.id.youhui_bg_mine_member_card, "field 'mLayoutMemberCard'", RelativeLayout.class);
    target.mBgExpcard = Utils.findRequiredViewAsType(source, R.id.bg_mine_member_expcard, "field 'mBgExpcard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.youhui_banner_vip, "field 'mbanner_vip' and method 'clicked'");
    target.mbanner_vip = Utils.castView(view, R.id.youhui_banner_vip, "field 'mbanner_vip'", ImageView.class);
    viewBannerVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'mImgAvatar' and method 'clicked'");
    target.mImgAvatar = Utils.castView(view, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    viewImgAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mImgIdMember = Utils.findRequiredViewAsType(source, R.id.icon_id_member, "field 'mImgIdMember'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_avatar_member, "field 'mImgAvatarMember' and method 'clicked'");
    target.mImgAvatarMember = Utils.castView(view, R.id.img_avatar_member, "field 'mImgAvatarMember'", ImageView.class);
    viewImgAvatarMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mTvUsernameMember = Utils.findRequiredViewAsType(source, R.id.tv_username_member, "field 'mTvUsernameMember'", TextView.class);
    target.mTvPhoneMember = Utils.findRequiredViewAsType(source, R.id.tv_phone_member, "field 'mTvPhoneMember'", TextView.class);
    target.mTvTeamNumber = Utils.findRequiredViewAsType(source, R.id.tv_team_number, "field 'mTvTeamNumber'", TextView.class);
    target.mTvDiamondNumber = Utils.findRequiredViewAsType(source, R.id.tv_diamond_number, "field 'mTvDiamondNumber'", TextView.class);
    target.mTvNumUndelevery = Utils.findRequiredViewAsType(source, R.id.icon_num_undelevery, "field 'mTvNumUndelevery'", TextView.class);
    target.mTvNumUnship = Utils.findRequiredViewAsType(source, R.id.icon_num_unship, "field 'mTvNumUnship'", TextView.class);
    target.mTvNumUnpaid = Utils.findRequiredViewAsType(source, R.id.icon_num_unpaid, "field 'mTvNumUnpaid'", TextView.class);
    target.mTvSalesValue = Utils.findRequiredViewAsType(source, R.id.tv_value_sales, "field 'mTvSalesValue'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTvPeriod'", TextView.class);
    target.mTvPeriodExpCard = Utils.findRequiredViewAsType(source, R.id.tv_period_expcard, "field 'mTvPeriodExpCard'", TextView.class);
    target.mTvUsernameExpCard = Utils.findRequiredViewAsType(source, R.id.tv_username_expcard_member, "field 'mTvUsernameExpCard'", TextView.class);
    target.mTvPhoneExpCard = Utils.findRequiredViewAsType(source, R.id.tv_phone_expcard_member, "field 'mTvPhoneExpCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_avatar_expcard_member, "field 'mImgAvatarExpCardMember' and method 'clicked'");
    target.mImgAvatarExpCardMember = Utils.castView(view, R.id.img_avatar_expcard_member, "field 'mImgAvatarExpCardMember'", ImageView.class);
    viewImgAvatarExpCardMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upgrade_jingka, "field 'mImgUpgradeJingka' and method 'clicked'");
    target.mImgUpgradeJingka = Utils.castView(view, R.id.img_upgrade_jingka, "field 'mImgUpgradeJingka'", ImageView.class);
    viewImgUpgradeJingka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_invite_expcard, "field 'mImgInviteExpCard' and method 'clicked'");
    target.mImgInviteExpCard = Utils.castView(view, R.id.img_invite_expcard, "field 'mImgInviteExpCard'", ImageView.class);
    viewImgInviteExpCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_invite_jingka, "field 'mImgInviteJinka' and method 'clicked'");
    target.mImgInviteJinka = Utils.castView(view, R.id.img_invite_jingka, "field 'mImgInviteJinka'", ImageView.class);
    viewImgInviteJinka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_renew, "field 'mImgRenew' and method 'clicked'");
    target.mImgRenew = Utils.castView(view, R.id.img_renew, "field 'mImgRenew'", ImageView.class);
    viewImgRenew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    target.mIconJingka = Utils.findRequiredViewAsType(source, R.id.icon_jingka_member, "field 'mIconJingka'", ImageView.class);
    // Views bound only for a click get no fragment field, and the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_view_orders, "method 'clicked'");
    viewViewOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orders_unpaid, "method 'clicked'");
    viewOrdersUnpaid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orders_unship, "method 'clicked'");
    viewOrdersUnship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orders_undelevery, "method 'clicked'");
    viewOrdersUndelevery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orders_after_sale, "method 'clicked'");
    viewOrdersAfterSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_team, "method 'clicked'");
    viewLayoutTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sales, "method 'clicked'");
    viewLayoutSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_diamond, "method 'clicked'");
    viewLayoutDiamond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the fragment keeps its views and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // exactly one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, while the local copy is still used, so the object counts as
    // unbound even if a later step throws.
    this.target = null;

    // Nulling every bound field stops the fragment from holding views after its view hierarchy is
    // gone; a field added to the constructor needs a matching line here.
    target.mSwipeRefreshLayout = null;
    target.mLoadingLayout = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mRecyclerView = null;
    target.mLayoutTopInfoMineGeneralMember = null;
    target.mLayoutTopInfoMineUnlogin = null;
    target.mLayoutTopInfoMineJinkaMember = null;
    target.mLayoutTopInfoExpCardMember = null;
    target.mLayoutMemberCard = null;
    target.mBgExpcard = null;
    target.mbanner_vip = null;
    target.mImgAvatar = null;
    target.mTvUsername = null;
    target.mTvPhone = null;
    target.mImgIdMember = null;
    target.mImgAvatarMember = null;
    target.mTvUsernameMember = null;
    target.mTvPhoneMember = null;
    target.mTvTeamNumber = null;
    target.mTvDiamondNumber = null;
    target.mTvNumUndelevery = null;
    target.mTvNumUnship = null;
    target.mTvNumUnpaid = null;
    target.mTvSalesValue = null;
    target.mTvId = null;
    target.mTvPeriod = null;
    target.mTvPeriodExpCard = null;
    target.mTvUsernameExpCard = null;
    target.mTvPhoneExpCard = null;
    target.mImgAvatarExpCardMember = null;
    target.mImgUpgradeJingka = null;
    target.mImgInviteExpCard = null;
    target.mImgInviteJinka = null;
    target.mImgRenew = null;
    target.mIconJingka = null;

    // Each anonymous listener captures the fragment, so removing it breaks the link from a view
    // back to the fragment; the stored reference is then dropped too.
    viewLayoutTopInfoMineUnlogin.setOnClickListener(null);
    viewLayoutTopInfoMineUnlogin = null;
    viewBannerVip.setOnClickListener(null);
    viewBannerVip = null;
    viewImgAvatar.setOnClickListener(null);
    viewImgAvatar = null;
    viewImgAvatarMember.setOnClickListener(null);
    viewImgAvatarMember = null;
    viewImgAvatarExpCardMember.setOnClickListener(null);
    viewImgAvatarExpCardMember = null;
    viewImgUpgradeJingka.setOnClickListener(null);
    viewImgUpgradeJingka = null;
    viewImgInviteExpCard.setOnClickListener(null);
    viewImgInviteExpCard = null;
    viewImgInviteJinka.setOnClickListener(null);
    viewImgInviteJinka = null;
    viewImgRenew.setOnClickListener(null);
    viewImgRenew = null;
    viewViewOrders.setOnClickListener(null);
    viewViewOrders = null;
    viewOrdersUnpaid.setOnClickListener(null);
    viewOrdersUnpaid = null;
    viewOrdersUnship.setOnClickListener(null);
    viewOrdersUnship = null;
    viewOrdersUndelevery.setOnClickListener(null);
    viewOrdersUndelevery = null;
    viewOrdersAfterSale.setOnClickListener(null);
    viewOrdersAfterSale = null;
    viewLayoutTeam.setOnClickListener(null);
    viewLayoutTeam = null;
    viewLayoutSales.setOnClickListener(null);
    viewLayoutSales = null;
    viewLayoutDiamond.setOnClickListener(null);
    viewLayoutDiamond = null;
  }
}
