/*
 * Screen where the user sets their own WeChat account and QR image and sees the account and QR
 * image of an inviter passed in the launching intent. initData reads the inviter values from the
 * extras and asks the presenter for the user's own info. Presenter callbacks write the wxImgUrl
 * and wxAccount fields and redraw the own-info views through showWxInfo. A picked picture comes
 * back through onActivityResult and is handed to the presenter for upload. The post button sends
 * the current image URL and the typed account.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wildma.pictureselector.PictureSelector;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.entity.UserInfoBean;
import net.ralratro.app.utils.utils.ClipboardUtils;

public class WeChatCodeActivity extends BaseActivity<WeChatCodePresenter> implements WeChatCodeContract
        .WeChatCodeContractView {

    @BindView(R.id.edit_my_wehcat_code)
    EditText mEditWXCode;
    @BindView(R.id.tv_no_inviter_info)
    TextView mTvNoInviterWXInfo;
    @BindView(R.id.layout_my_inviter)
    LinearLayout mLayoutInviterWXInfo;
    @BindView(R.id.img_inviter_wximg)
    ImageView mImgInviterWxImg;
    @BindView(R.id.tv_inviter_wx_account)
    TextView mTvInviterWxAccount;
    @BindView(R.id.img_qrcode_mine)
    ImageView mImgWxImg;

    /**
     * Assigned in initData and used by showWxInfo, so no redraw may happen before initData has
     * run.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Extra keys shared by start, which writes them, and initData, which reads them back.
     */
    private static final String IMG_EXTRA = "wximg";
    private static final String ACCOUNT_EXTRA = "wxaccount";

    /**
     * The inviter values come only from the intent and are not changed after initData; they feed
     * the inviter views, copying and saving.
     */
    private String inviterWxImgUrl;
    private String inviterWxAccount;
    /**
     * The user's own values, replaced by server info, by an upload result or by the edit box when
     * posting.
     */
    private String wxImgUrl;
    private String wxAccount;

    /**
     * Either argument may be null or empty; initData then shows the no-inviter text instead of the
     * inviter block.
     */
    public static void start(Context context, String wximg, String wxAccount) {
        Intent intent = new Intent(context, WeChatCodeActivity.class);
        intent.putExtra(IMG_EXTRA, wximg);
        intent.putExtra(ACCOUNT_EXTRA, wxAccount);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wechat_code;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        WeChatCodeComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new WeChatCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showUserInfo(UserInfoBean data) {
        wxImgUrl = data.getWxImg();
        wxAccount = data.getWxAccount();
        showWxInfo(mEditWXCode, mImgWxImg, wxAccount, wxImgUrl);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        inviterWxImgUrl = intent.getStringExtra(IMG_EXTRA);
        inviterWxAccount = intent.getStringExtra(ACCOUNT_EXTRA);
        // Must be set before fetchUserInfo, because its result reaches showWxInfo, which calls
        // imageLoader.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        presenter.fetchUserInfo();

        // Both values must be non-empty; for example, an account with an empty image URL still
        // shows the no-inviter text.
        if (!TextUtils.isEmpty(inviterWxImgUrl) && !TextUtils.isEmpty(inviterWxAccount)) {
            mTvNoInviterWXInfo.setVisibility(View.GONE);
            mLayoutInviterWXInfo.setVisibility(View.VISIBLE);
            showWxInfo(mTvInviterWxAccount, mImgInviterWxImg, inviterWxAccount, inviterWxImgUrl);
        } else {
            mTvNoInviterWXInfo.setVisibility(View.VISIBLE);
            mLayoutInviterWXInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        super.dismissLoading2();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @OnClick({R.id.img_qrcode_mine, R.id.tv_post_wximg_code, R.id.tv_copy, R.id.img_save_qrcode})
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.img_qrcode_mine:
                // 21: 选择二维码图片的请求码, 在 onActivityResult 中处理
                PictureSelector
                        .create(getActivity(), 21)
                        .selectPicture(true, 400, 400, 1, 1);
                break;
            case R.id.tv_post_wximg_code:
                // Stored in wxAccount before posting so that showOwnInfo, which runs after a
                // successful update, redraws the trimmed value.
                wxAccount = mEditWXCode.getText().toString().trim();
                // The presenter checks both values and shows a prompt instead of sending when
                // either is empty.
                presenter.updateWxInfo(wxImgUrl, wxAccount);
                break;
            case R.id.tv_copy:
                // Copies the inviter's account, not the user's own.
                ClipboardUtils.copy(inviterWxAccount);
                showMessage("复制成功");
                break;
            case R.id.img_save_qrcode:
                // Saves whatever bitmap the inviter image view currently shows, named after the
                // inviter account.
                presenter.saveQrcode(this, inviterWxAccount, mImgInviterWxImg);
                break;
        }
    }

    @Override
    public void updateWxImg(String imgUrl) {
        // Only stores and shows the uploaded URL; the server record changes when the user posts.
        wxImgUrl = imgUrl;
        showWxInfo(mEditWXCode, mImgWxImg, wxAccount, wxImgUrl);
    }

    @Override
    public void showOwnInfo() {
        // Redraws from the fields rather than fetching again, so the view shows what was just
        // posted.
        showWxInfo(mEditWXCode, mImgWxImg, wxAccount, wxImgUrl);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    // 输入框只显示微信号, 其他 TextView 加上 "微信号：" 前缀
    private void showWxInfo(TextView textView, ImageView imageView, String account, String wximg) {
        // An empty URL or account leaves the view's current content unchanged.
        if (!TextUtils.isEmpty(wximg)) {
            imageLoader.loadImage(getActivity(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(wximg).imageView(imageView).build());
        }
        if (!TextUtils.isEmpty(account)) {
            boolean isEditText = textView instanceof EditText;
            // For account "abc" the edit box gets "abc" with the cursor at 3, a plain TextView
            // gets "微信号：abc".
            textView.setText(isEditText ? account : "微信号：" + account);
            if (isEditText) {
                ((EditText) textView).setSelection(account.length());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same request code as the picker started in clicked; a result without data is ignored.
        if (requestCode == 21) {
            if (data != null) {
                String picturePath = data.getStringExtra("image_Path");
                presenter.uploadWxImg(picturePath);
            }
        }
    }
}
