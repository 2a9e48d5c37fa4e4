/*
 * Shows group purchase counts in two tabbed GroupsFragment lists and asks the presenter for a
 * share QR code once a phone number passes validation. On start it requests the counts. Results
 * arrive through the View2 callbacks, which render counts or switch LoadingLayout between loading,
 * content, empty, error and no-network states. The presenter exists only after
 * setupActivityComponent has injected it. After a successful share request, openShareQrCode clears
 * the input, refreshes the counts without a loading state, posts an event and opens
 * ShareQRCodeActivity.
 */
package net.ralratro.app.mvp.ui.activity.group;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.event.Index;
import net.ralratro.app.mvp.model.entity.GroupPurchaseInfoBean;
import net.ralratro.app.mvp.ui.activity.ShareQRCodeActivity;
import net.ralratro.app.mvp.ui.adapter.FragmentTabAdapter;
import net.ralratro.app.mvp.ui.fragment.groups.GroupsFragment;
import net.ralratro.app.utils.EncodingUtils;
import net.ralratro.app.utils.ScreenUtils;
import net.ralratro.app.utils.TextViewUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.widget.LoadingLayout;

public class GroupPurchaseActivity extends BaseActivity<GroupPurchasePresenter> implements GroupPurchaseContract.View2 {

    @BindView(R.id.layout_tabs)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tv_group_purchase_amount)
    TextView mTvGroupPurchaseAmount;
    @BindView(R.id.tv_amount_purchased_friends)
    TextView mTvPurchasedAmount;
    @BindView(R.id.tv_amount_shared_friends)
    TextView mTvSharedAmount;
    @BindView(R.id.tv_amount_other)
    TextView mTvOtherAmount;
    @BindView(R.id.tv_phone_shared)
    EditText mEditPhoneShared;

    /**
     * Filled once by initViewPager and read by the adapter in the same order as tabTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Read by the adapter, the tab layout and the size loop. The span code in initViewPager splits
     * the second title after its fourth character.
     */
    private String[] tabTitles = new String[]{"已购会员", "已邀好友（未购）"};


    //网络错误重新加载数据
    private void onNetworkReload(View view) {
        // Passes false so that the loading state shows while the retry runs.
        presenter.requestGroupPurchaseInfo(false);
    }

    //请求出错重新加载数据
    private void onErrorReload(View v) {
        // Installed by showError. It repeats the same request as the network reload.
        presenter.requestGroupPurchaseInfo(false);
    }


    /**
     * 初始化TabLayout
     */
    private void initViewPager() {
        // The fragments created with 1 and 2 are added in tab order, so page 0 is the 1 list and
        // page 1 is the 2 list.
        GroupsFragment purchasedFragment = GroupsFragment.newInstance(1);
        GroupsFragment unPurchasedFragment = GroupsFragment.newInstance(2);
        fragments.add(purchasedFragment);
        fragments.add(unPurchasedFragment);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        mViewPager.setOffscreenPageLimit(2);
        FragmentTabAdapter mAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setViewPager(mViewPager, tabTitles);

        // Scales the title size to screen width against a 750-unit design width. On a 1080-pixel
        // screen, 1080*30/750 gives 43 px after integer division.
        int mAbsoluteSize = ScreenUtils.getScreenWidth(this) * 30 / 750;

        for (int i = 0; i < tabTitles.length; i++) {
            TextView mTextView = mTabLayout.getTitleView(i);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mAbsoluteSize);
            mTextView.setTypeface(null, Typeface.BOLD);

            // Only the second title is split. Its first four characters keep the full size and the
            // rest shrink to three fifths: 43*3/5 = 25 px on the same screen.
            if (i == 1) {
                SpannableString spannableString = new SpannableString(tabTitles[i]);
                spannableString.setSpan(new AbsoluteSizeSpan(mAbsoluteSize, false), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(mAbsoluteSize * 3 / 5, false), 4, tabTitles[i].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                mTextView.setText(spannableString);
            }
        }
        mViewPager.setCurrentItem(0);

    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_purchase;
    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds a fresh component with this activity as the View and injects the presenter. The
        // presenter field stays null until this has run.
        DaggerGroupPurchaseComponent
                .builder()
                .appComponent(appComponent)
                .groupPurchaseModule(new GroupPurchaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String msg) {
        // Sets the text before switching status, then installs a reload listener that requests the
        // info again.
        mLoadingLayout.setErrorText(msg);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_ERROR);

        mLoadingLayout.setOnReloadListener(v -> onErrorReload(v));
    }

    @Override
    public void showGroupPurchaseInfo(GroupPurchaseInfoBean data) {
        TextViewUtils.setIntText(mTvGroupPurchaseAmount, data.getPreBuyNum());
        TextViewUtils.setIntText(mTvPurchasedAmount, data.getUsedNum());
        // The shared count is derived as pre-bought minus available. For example, 10 pre-bought
        // with 4 available shows 6.
        TextViewUtils.setIntText(mTvSharedAmount, data.getPreBuyNum() - data.getAvailableNum());
        TextViewUtils.setIntText(mTvOtherAmount, data.getAvailableNum());
    }


    /**
     * The request is sent before the tabs are built. Its callbacks only touch the count views and
     * LoadingLayout, which already exist at this point.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化数据
        presenter.requestGroupPurchaseInfo(false);
        //初始化ViewPager
        initViewPager();
    }


    @Override
    public void showEmpty(String emptyMessage) {
        mLoadingLayout.setEmptyText(emptyMessage);
        mLoadingLayout.setStatus(LoadingLayout.STATUS_EMPTY);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message instead of passing it to the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(message);
    }


    @Override
    public void showLoading() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_LOADING);
    }


    @OnClick(R.id.tv_generate_qr_code)
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.tv_generate_qr_code:
                // The trimmed input leads to one of three outcomes. Empty input gets the fill-in
                // prompt. An 11-character string that EncodingUtils.isPhoneNumber accepts goes to
                // the presenter. Anything else gets the wrong-number prompt.
                String mPhoneNum = mEditPhoneShared.getText().toString().trim();
                if (TextUtils.isEmpty(mPhoneNum)) {
                    showMessage("请填写手机号");
                } else if (mPhoneNum.length() == 11 && EncodingUtils.isPhoneNumber(mPhoneNum)) {
                    presenter.requestShareQrCode(mPhoneNum);
                } else {
                    showMessage("请填写正确的手机号");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showNetworkError() {
        // The no-network state installs its own reload listener, replacing any listener left by
        // showError.
        mLoadingLayout.setStatus(LoadingLayout.STATUS_NO_NETWORK);
        mLoadingLayout.setOnReloadListener(v -> onNetworkReload(v));
    }


    @Override
    public void showContent() {
        mLoadingLayout.setStatus(LoadingLayout.STATUS_CONTENT);
    }


    @Override
    public void openShareQrCode(String msg) {
        // The parameter carries the phone number passed on by the presenter. Clearing the field
        // first stops the same number from being resent by accident.
        mEditPhoneShared.setText("");
        // Passes true so the refresh keeps the content visible instead of switching to the loading
        // state.
        presenter.requestGroupPurchaseInfo(true);
        com.jess.arms.integration.EventBusManager.getInstance().post(new Index(0));
        ShareQRCodeActivity.start(getActivity(), 2, msg);
    }


    @Override
    public void dismissLoading2() {
        super.dismissLoading2();
    }


    @Override
    public void showLoadingDialog() {
        // Calls the base class's dialog-style loading with no text arguments. This is separate
        // from showLoading, which only switches the LoadingLayout status.
        super.showLoading(new String[0]);
    }


    @Override
    public Activity getActivity() {
        // The presenter reads resources through this to build its offline message.
        return this;
    }

}
