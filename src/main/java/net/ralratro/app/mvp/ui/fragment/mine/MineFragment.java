/*
 * Drives the account page: picks one of four header layouts from the stored login and the user
 * info the presenter returns, fills the order-count badges and configures banner images. initData
 * and onVisible read the stored LoginBean and either ask MinePresenter for user info or render the
 * logged-out state through updateLoginState. The presenter answers through the MineContract.View2
 * callbacks (showUserInfo, showConfigs, showError, showNoNetwork and the loading and refresh
 * methods). Those callbacks store userInfo, memberState, phone and configs, which clicked later
 * reads to gate and route taps. Pull-to-refresh and SelectOption events on the event bus start the
 * same requests again.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseFragment;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.event.SelectOption;
import net.ralratro.app.mvp.model.entity.ConfigsBean;
import net.ralratro.app.mvp.model.entity.ExchangeInfoBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.UserInfoBean;
import net.ralratro.app.mvp.ui.activity.AfterSaleActivity;
import net.ralratro.app.mvp.ui.activity.OrdersActivity;
import net.ralratro.app.mvp.ui.activity.exchange.RebateExchangeActivity;
import net.ralratro.app.mvp.ui.activity.login.LoginActivity;
import net.ralratro.app.mvp.ui.activity.reward.MyRewardActivity;
import net.ralratro.app.mvp.ui.activity.sales.SalesActivity;
import net.ralratro.app.mvp.ui.activity.team.myteam.MyTeamActivity;
import net.ralratro.app.mvp.ui.activity.usercenter.UserCenterActivity;
import net.ralratro.app.mvp.ui.dialog.DialogManager;
import net.ralratro.app.utils.Logger;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.TextViewUtils;
import net.ralratro.app.utils.utils.PhoneUtils;
import net.ralratro.app.widget.LoadingLayout;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements SwipeRefreshLayout.OnRefreshListener, MineContract.View2 {
    private static final String TAG = "MineFragment";
    /**
     * Injected by the Dagger component built in setupFragmentComponent and handed out unchanged by
     * getRxPermissions.
     */
    @Inject
    RxPermissions rxPermissions;
    /**
     * Injected along with the adapter below; both are attached to mRecyclerView in initData.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    BaseRecyclerAdapter adapter;
    @BindView(R.id.img_upgrade_jingka)
    ImageView mImgUpgradeJingka;
    @BindView(R.id.img_invite_jingka)
    ImageView mImgInviteJinka;
    @BindView(R.id.img_invite_expcard)
    ImageView mImgInviteExpCard;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    //重载区域
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_avatar_member)
    ImageView mImgAvatarMember;
    @BindView(R.id.tv_username_member)
    TextView mTvUsernameMember;
    @BindView(R.id.tv_phone_member)
    TextView mTvPhoneMember;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_team_number)
    TextView mTvTeamNumber;
    @BindView(R.id.tv_diamond_number)
    TextView mTvDiamondNumber;
    @BindView(R.id.tv_value_sales)
    TextView mTvSalesValue;
    @BindView(R.id.icon_num_unship)
    TextView mTvNumUnship;
    @BindView(R.id.icon_num_unpaid)
    TextView mTvNumUnpaid;
    @BindView(R.id.icon_num_undelevery)
    TextView mTvNumUndelevery;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.icon_jingka_member)
    ImageView mIconJingka;
    @BindView(R.id.icon_id_member)
    ImageView mImgIdMember;
    @BindView(R.id.tv_period)
    TextView mTvPeriod;
    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.img_renew)
    ImageView mImgRenew;
    /**
     * This and the next three header layouts are exclusive: every path through updateLoginState
     * and showUserInfo makes exactly one of them visible and hides the other three.
     */
    @BindView(R.id.layout_top_info_mine_general_member)
    LinearLayout mLayoutTopInfoMineGeneralMember;
    @BindView(R.id.layout_top_info_mine_jingka_member)
    RelativeLayout mLayoutTopInfoMineJinkaMember;
    @BindView(R.id.layout_top_info_mine_expcard_member)
    RelativeLayout mLayoutTopInfoExpCardMember;
    @BindView(R.id.layout_top_info_mine_unlogin)
    LinearLayout mLayoutTopInfoMineUnlogin;
    @BindView(R.id.img_avatar_expcard_member)
    ImageView mImgAvatarExpCardMember;
    @BindView(R.id.bg_mine_member_expcard)
    ImageView mBgExpcard;
    @BindView(R.id.tv_username_expcard_member)
    TextView mTvUsernameExpCard;
    @BindView(R.id.tv_phone_expcard_member)
    TextView mTvPhoneExpCard;
    @BindView(R.id.tv_period_expcard)
    TextView mTvPeriodExpCard;
    @BindView(R.id.youhui_bg_mine_member_card)
    RelativeLayout mLayoutMemberCard;
    /**
     * VIP banner: hidden when logged out and when characterType is above 1, shown in both of
     * showUserInfo's other header cases.
     */
    @BindView(R.id.youhui_banner_vip)
    ImageView mbanner_vip;
    /**
     * Null until the first showUserInfo call; getUserInfo returns whatever is held here.
     */
    private UserInfoBean userInfo;
    private LoginBean loginBean;
    private String phone;
    /**
     * Last configs passed to showConfigs, handed back to presenter.handleBannerClick when a banner
     * image is tapped.
     */
    private ConfigsBean configs;
    /**
     * Starts at 0 and is only set in showUserInfo, so before any user info arrives every
     * memberState == 0 gate in clicked opens the upgrade dialog.
     */
    private int memberState;

    /**
     * 重新加载会员信息
     *
     */
    private void reloadMemberInfo(View v) {
        // Used by showNoNetwork() as its reload action.
        presenter.requestUserInfo(true, false);
    }

    /**
     * 更新登录状态视图
     *
     * @param loginBean 登录信息
     */
    private void updateLoginState(LoginBean loginBean) {
        // Counts as logged in only with a non-null bean whose open id is non-empty; that case
        // renders nothing here and waits for showUserInfo to swap the header.
        if (loginBean != null && !TextUtils.isEmpty(loginBean.getOpenId())) {
            presenter.requestUserInfo(true, false);
        } else {
            // Configs are requested only on this logged-out path; showConfigs then sets up the
            // banner images.
            presenter.requestConfigs();
            // Moved to content directly, since this branch starts no user-info request whose
            // callbacks could leave the loading or error state.
            showContent();
            // Restyles the status bar and toolbar from the stored membership flags, which no
            // longer mark a member after logout.
            initImmersionBar();

            mLayoutTopInfoMineUnlogin.setVisibility(View.VISIBLE);
            mLayoutTopInfoMineGeneralMember.setVisibility(View.GONE);
            mLayoutTopInfoExpCardMember.setVisibility(View.GONE);
            mLayoutTopInfoMineJinkaMember.setVisibility(View.GONE);
            mbanner_vip.setVisibility(View.GONE);

            // Badges reset to 0 so a previous account's order counts do not stay on screen after
            // logout.
            TextViewUtils.setIntTextWithVisibility(mTvNumUnship, 0, true);
            TextViewUtils.setIntTextWithVisibility(mTvNumUnpaid, 0, true);
            TextViewUtils.setIntTextWithVisibility(mTvNumUndelevery, 0, true);
        }
    }

    /**
     * 加载用户信息
     *
     */
    private void reloadUserInfo(View v) {
        // Used by showError(String) as the reload action for every message other than the
        // expired-login one.
        presenter.requestUserInfo(true, false);
    }

    /**
     * 显示升级对话框
     *
     */
    private void showUpgradeDialog() {
        // Shared by every memberState == 0 gate in clicked.
        DialogManager.getInstance().showMemberOverdueDialog(getActivity());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A pull gesture calls onRefresh, which requests user info with the refresh flag set.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The injected layout manager is applied first, then the adapter is bound to and set on
        // the list.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);


        // Cached in the field and rendered once; onVisible repeats this read whenever the fragment
        // is shown again.
        loginBean = LoginBean.getLoginBean(getContext());
        updateLoginState(loginBean);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with a MineModule bound to this view and fills the @Inject fields
        // above.
        DaggerMineComponent.builder().appComponent(appComponent)
                .mineModule(new MineModule(this)).build()
                .inject(this);
    }

    /**
     * Intentionally empty; nothing in this fragment uses pushed data.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showError(String message) {
        // The error text and status are set for any message; only the reload action below depends
        // on the message.
        mLoadingLayout.setErrorText(message);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);

        // Exact string match: only this message turns the reload button into a login shortcut, and
        // any other text, including null, retries the user-info request.
        if ("登录已失效".equals(message)) {
            mLoadingLayout.setReloadButtonText("去登录");
            mLoadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    LoginActivity.start(getActivity(), false);
                }
            });
        } else {
            mLoadingLayout.setOnReloadListener(this::reloadUserInfo);
        }
    }

    @Override
    public void showConfigs(ConfigsBean configs) {
        // Stored before the banner check so a later banner tap passes these configs even when no
        // image was shown.
        this.configs = configs;
        List<ConfigsBean.BannerBean> banner = configs.getBanner();
        // The banner count picks the images: 1 shows only the upgrade image with banner 0; 2 shows
        // the expcard invite with banner 0 and the jingka invite with banner 1; null or empty
        // hides all three; 3 or more leaves visibility as it was.
        if (banner != null && banner.size() > 0) {
            if (banner.size() == 1) {
                mImgUpgradeJingka.setVisibility(View.VISIBLE);
                mImgInviteExpCard.setVisibility(View.GONE);
                mImgInviteJinka.setVisibility(View.GONE);

                String url = banner.get(0).getIcon();
                presenter.loadImage(mImgUpgradeJingka, url);

            } else if (banner.size() == 2) {
                mImgUpgradeJingka.setVisibility(View.GONE);
                mImgInviteExpCard.setVisibility(View.VISIBLE);
                mImgInviteJinka.setVisibility(View.VISIBLE);

                String url0 = banner.get(0).getIcon();
                String url1 = banner.get(1).getIcon();

                presenter.loadImage(mImgInviteExpCard, url0);
                presenter.loadImage(mImgInviteJinka, url1);
            }
        } else {
            mImgUpgradeJingka.setVisibility(View.GONE);
            mImgInviteExpCard.setVisibility(View.GONE);
            mImgInviteJinka.setVisibility(View.GONE);
        }
    }

    /**
     * 展示返利兑换信息
     */
    @Override
    public void showExchangeInfo(ExchangeInfoBean exchangeInfo) {
        // Whatever serverTime holds, the method ends by opening RebateExchangeActivity; an empty
        // or null serverTime skips the parsing.
        String serverTime = exchangeInfo.getServerTime();
        if (!TextUtils.isEmpty(serverTime)) {
            String[] split = serverTime.split(" ");
            if (!TextUtils.isEmpty(split[0])) {
                String[] splits = split[0].split("-");
                if (splits.length >= 3) {
                    // Integer.valueOf throws NumberFormatException when the third dash-separated
                    // piece of the date part is not a plain integer, and the activity is then
                    // never started.
                    int day = Integer.valueOf(splits[2]);
                }
            }
        }
        //进入兑换返利页
        com.jess.arms.utils.ArmsUtils.startActivity(RebateExchangeActivity.class);
    }

    /**
     * 显示用户信息
     *
     * @param userInfoBean 用户信息
     */
    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // These fields outlive the call: clicked reads memberState and userInfo, getPhone returns
        // phone.
        this.userInfo = userInfoBean;
        int characterType = userInfo.getCharacterType();
        memberState = userInfo.getMemberState();
        phone = userInfo.getPhone();
        // Styled from LoginBean's stored membership flags, not from the bean passed in here.
        this.initImmersionBar();
        int expCardType = userInfoBean.getExpCardType();

        String headImg;
        // characterType above 1 selects the jingka header; otherwise expCardType chooses between
        // the expcard and general headers.
        if (characterType > 1) {
            mLayoutTopInfoMineJinkaMember.setVisibility(View.VISIBLE);
            mLayoutTopInfoMineUnlogin.setVisibility(View.GONE);
            mLayoutTopInfoMineGeneralMember.setVisibility(View.GONE);
            mLayoutTopInfoExpCardMember.setVisibility(View.GONE);
            mbanner_vip.setVisibility(View.GONE);

            TextViewUtils.setTextOrEmpty(mTvId, "ID:" + userInfo.getFcode());
            String validDate = userInfo.getValidDate();
            if (!TextUtils.isEmpty(validDate)) {
                // Only the text before the first space is shown; a value with no space is shown
                // whole.
                String[] split = validDate.split(" ");
                TextViewUtils.setTextOrEmpty(mTvPeriod, "有效期：" + split[0]);
            }

            // memberState 0 masks team, diamond and sales as "****", swaps in the overdue card
            // drawables and shows renew; 2 shows renew with real figures; any other value hides
            // renew.
            if (memberState == 0) {
                TextViewUtils.setTextOrEmpty(mTvTeamNumber, "****");
                TextViewUtils.setTextOrEmpty(mTvDiamondNumber, "****");
                TextViewUtils.setTextOrEmpty(mTvSalesValue, "****");
                mLayoutMemberCard.setBackgroundResource(R.drawable.youhui_bg_mine_member_card_overdue);
                mIconJingka.setImageResource(R.drawable.youhui_icon_jingka_member_ovewdue);
                mImgRenew.setVisibility(View.VISIBLE);
            } else {
                if (memberState == 2) {
                    mImgRenew.setVisibility(View.VISIBLE);
                } else {
                    mImgRenew.setVisibility(View.GONE);
                }
                TextViewUtils.setTextOrEmpty(mTvTeamNumber, String.valueOf(userInfo.getTeamNum()));
                //钻石：需要除100处理
                TextViewUtils.setTextOrEmpty(mTvDiamondNumber,
                        MoneyUtils.format2(Double.valueOf(userInfo.getRebateNum() / 100.0)));
                TextViewUtils.setTextOrEmpty(mTvSalesValue, MoneyUtils.formatOrZero(userInfo.getMouthSaleQuota()));
                mLayoutMemberCard.setBackgroundResource(R.drawable.youhui_bg_mine_member_card_version2);
                mIconJingka.setImageResource(R.drawable.youhui_icon_jingka_member);
            }
            TextViewUtils.setTextOrEmpty(mTvUsernameMember, userInfo.getNickName());
            TextViewUtils.setTextOrEmpty(mTvPhoneMember, PhoneUtils.formatPhone(userInfo.getPhone()));
            headImg = userInfo.getHeadImg();
            presenter.loadAvatar(mImgAvatarMember, headImg);
        } else {
            // Any non-zero expCardType selects the expcard header, with the overdue background
            // when negative; zero falls through to the general header.
            if (expCardType > 0 || expCardType < 0) {
                mLayoutTopInfoMineGeneralMember.setVisibility(View.GONE);
                mLayoutTopInfoMineUnlogin.setVisibility(View.GONE);
                mLayoutTopInfoMineJinkaMember.setVisibility(View.GONE);
                mLayoutTopInfoExpCardMember.setVisibility(View.VISIBLE);
                mbanner_vip.setVisibility(View.VISIBLE);
                if (expCardType < 0) {
                    mBgExpcard.setImageResource(R.drawable.youhui_bg_mine_member_expcard_overdue);
                } else {
                    mBgExpcard.setImageResource(R.drawable.youhui_bg_mine_member_expcard);
                }
                TextViewUtils.setTextOrEmpty(mTvUsernameExpCard, userInfo.getNickName());
                TextViewUtils.setTextOrEmpty(mTvPhoneExpCard, PhoneUtils.formatPhone(userInfo.getPhone()));
                headImg = userInfo.getHeadImg();
                presenter.loadAvatar(mImgAvatarExpCardMember, headImg);
            } else {
                mLayoutTopInfoMineGeneralMember.setVisibility(View.VISIBLE);
                mLayoutTopInfoMineUnlogin.setVisibility(View.GONE);
                mLayoutTopInfoMineJinkaMember.setVisibility(View.GONE);
                mLayoutTopInfoExpCardMember.setVisibility(View.GONE);
                mbanner_vip.setVisibility(View.VISIBLE);
            }
            // Runs after both sub-branches, so the general header's views are filled even when the
            // expcard header is the visible one.
            TextViewUtils.setTextOrEmpty(mTvUsername, userInfo.getNickName());
            TextViewUtils.setTextOrEmpty(mTvPhone, PhoneUtils.formatPhone(userInfo.getPhone()));
            headImg = userInfo.getHeadImg();
            presenter.loadAvatar(mImgAvatar, headImg);
        }
        // Badges are refreshed on every path, whichever header was chosen.
        int toPayNum = this.userInfo.getToPayNum();
        int toSendNum = this.userInfo.getToSendNum();
        int deliveryNum = this.userInfo.getDeliveryNum();
        //未发货
        TextViewUtils.setIntTextWithVisibility(mTvNumUnship, toSendNum, true);
        //未付款
        TextViewUtils.setIntTextWithVisibility(mTvNumUnpaid, toPayNum, true);
        //未收货
        TextViewUtils.setIntTextWithVisibility(mTvNumUndelevery, deliveryNum, true);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showEmpty(String message) {
        // Only the text and status change; the current reload listener stays in place.
        mLoadingLayout.setEmptyText(message);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void showLoadingState() {
        // Sets the loading layout's status, unlike showLoading, which defers to BaseFragment.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }

    @OnClick({R.id.img_renew, R.id.img_invite_expcard, R.id.img_invite_jingka, R.id.img_upgrade_jingka, R.id.tv_view_orders, R.id.tv_orders_unpaid, R.id.tv_orders_unship, R.id.tv_orders_undelevery, R.id.tv_orders_after_sale, R.id.layout_team, R.id.layout_diamond, R.id.layout_sales,
            R.id.img_avatar_member, R.id.img_avatar, R.id.img_avatar_expcard_member, R.id.layout_top_info_mine_unlogin, R.id.youhui_banner_vip})
    void clicked(View v) {
        // Order entries need LoginBean.getLoginState to be true and otherwise do nothing; team,
        // diamond, sales and both invite images need memberState other than 0 and otherwise open
        // the upgrade dialog.
        switch (v.getId()) {
            case R.id.img_renew: {
                //会员续费
                presenter.openInviteUrl();
                break;
            }
            case R.id.img_invite_expcard: {
                //会员升级
                if (memberState == 0) {
                    showUpgradeDialog();
                } else {
                    // The number tells handleBannerClick which image was tapped: 1 the single
                    // upgrade image, 2 the expcard invite, 3 the jingka invite.
                    presenter.handleBannerClick(configs, 2);
                }
                break;
            }
            case R.id.img_invite_jingka: {
                //会员升级
                if (memberState == 0) {
                    showUpgradeDialog();
                } else {
                    presenter.handleBannerClick(configs, 3);
                }
                break;
            }
            case R.id.img_upgrade_jingka: {
                //会员升级
                presenter.handleBannerClick(configs, 1);
                break;
            }
            case R.id.tv_view_orders: {
                //进入我的订单页面
                if (LoginBean.getLoginState(getContext())) {
                    com.jess.arms.utils.ArmsUtils.startActivity(OrdersActivity.class);
                }
                break;
            }
            case R.id.tv_orders_after_sale: {
                //进入售后页面
                if (LoginBean.getLoginState(getContext())) {
                    com.jess.arms.utils.ArmsUtils.startActivity(AfterSaleActivity.class);
                }
                break;
            }
            case R.id.tv_orders_unship: {
                //进入未发货订单页
                if (LoginBean.getLoginState(getContext())) {
                    // The int picks the order filter: 1 unpaid, 2 unshipped, 3 undelivered, as the
                    // three cases here use it.
                    OrdersActivity.start(getContext(), 2);
                }
                break;
            }
            case R.id.tv_orders_unpaid: {
                //进入未付款订单页
                if (LoginBean.getLoginState(getContext())) {
                    OrdersActivity.start(getContext(), 1);
                }
                break;
            }
            case R.id.tv_orders_undelevery: {
                //进入未收货订单页
                if (LoginBean.getLoginState(getContext())) {
                    OrdersActivity.start(getContext(), 3);
                }
                break;
            }
            case R.id.layout_team: {
                //进入会员的内部团队
                if (memberState == 0) {
                    showUpgradeDialog();
                } else {
                    com.jess.arms.utils.ArmsUtils.startActivity(MyTeamActivity.class);
                }
                break;
            }
            case R.id.layout_diamond: {
                //进入我的返利
                if (memberState == 0) {
                    showUpgradeDialog();
                } else {
                    com.jess.arms.utils.ArmsUtils.startActivity(MyRewardActivity.class);
                }
                break;
            }
            //查看个人销售明细
            case R.id.layout_sales: {
                if (memberState == 0) {
                    showUpgradeDialog();
                } else {
                    // Passes the monthly sale quota held from the last showUserInfo.
                    SalesActivity.start(getContext(), userInfo.getMouthSaleQuota());
                }
                break;
            }
            // All three header avatars lead to the same profile screen.
            case R.id.img_avatar_member:
            case R.id.img_avatar_expcard_member:
            case R.id.img_avatar: {
                //进入编辑资料界面
                com.jess.arms.utils.ArmsUtils.startActivity(UserCenterActivity.class);
                break;
            }
            //跳转到会员登录
            case R.id.layout_top_info_mine_unlogin: {
                // Tapping the logged-out header opens login; unlike showError's shortcut it passes
                // the Context, not the Activity.
                LoginActivity.start(getContext(), false);
                break;
            }
            case R.id.youhui_banner_vip: {
                //会员升级、续费
                presenter.openInviteUrl();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showNoNetwork() {
        // Unlike showError, the no-network state always retries the user-info request.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        mLoadingLayout.setOnReloadListener(this::reloadMemberInfo);
    }

    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }

    @Override
    public void showRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initImmersionBar() {
        // Jingka and expcard members get no toolbar and light status-bar icons over their card
        // header; everyone else gets the titled toolbar with dark status-bar icons.
        if (LoginBean.isJingkaMember(getContext()) || LoginBean.isExpCardMember(getContext())) {
            mToolbar.setVisibility(View.GONE);
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .navigationBarColor(R.color.color_fff, 0.2f)
                    .navigationBarDarkIcon(true, 0.2f)
                    .init();
        } else {
            mToolbar.setVisibility(View.VISIBLE);
            mToolbarTitle.setText("我的");
            ImmersionBar.with(this)
                    .titleBar(mToolbar)
                    .statusBarDarkFont(true, 0.2f)
                    .navigationBarColor(R.color.color_fff, 0.2f)
                    .navigationBarDarkIcon(true, 0.2f)
                    .init();
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    @Override
    public void hideLoading() {
        // Routed through dismissLoading so both names end in BaseFragment's dismissal.
        dismissLoading();
    }

    /**
     * 登录已过期
     */
    @Override
    public void onTokenExpired() {
        // Stored login is cleared before rendering, so later getLoginState and membership checks
        // see the logged-out state.
        LoginBean.setLoginBean(getActivity(), null);
        updateLoginState((LoginBean) null);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Re-read on each visibility change so a login or logout made on another screen is picked
        // up.
        loginBean = LoginBean.getLoginBean(getContext());
        // Only null is checked here, unlike updateLoginState, so a stored bean with an empty open
        // id still requests user info.
        if (loginBean != null) {
            // First flag is false here and for pull refresh, true for initial load, reload buttons
            // and event kind 1; second flag is true only for pull refresh.
            presenter.requestUserInfo(false, false);
        } else {
            updateLoginState((LoginBean) null);
        }
    }

    @Override
    public String getPhone() {
        // Null until showUserInfo has run; then it holds the unformatted phone from the last user
        // info.
        return phone;
    }

    @Override
    public MinePresenter getPresenter() {

        return presenter;
    }

    /**
     * Delivered on the main thread, since both cases touch views.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onReceive(SelectOption selectOption) {
        // Kind 1 reloads user info, kind 2 renders the logged-out state without clearing the
        // stored login, and any other kind is only logged.
        int kind = selectOption.getKind();
        switch (kind) {
            //初始化数据
            case 1: {
                presenter.requestUserInfo(true, false);
                break;
            }
            //清理数据
            case 2: {
                updateLoginState((LoginBean) null);
                break;
            }
            default: {
                Logger.debug("The message.what not match");
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Same request as a first load, but with the refresh flag set.
        presenter.requestUserInfo(false, true);
    }

    @Override
    public UserInfoBean getUserInfo() {
        // Returns the last bean given to showUserInfo, or null before one arrives.
        return userInfo;
    }
}
