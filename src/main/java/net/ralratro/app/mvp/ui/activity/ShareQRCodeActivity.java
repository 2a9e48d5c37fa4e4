/*
 * Shows the logged-in user's invite QR code in one of two page styles chosen by an Intent extra,
 * and shares a picture of the page on long press. start stores the page type, and optionally a
 * phone number, in the Intent. initData reads them back, returns early when logged out, builds the
 * QR content from the user's fcode, and shows one background layout while hiding the other. A long
 * press on the visible QR image renders its whole background layout to a bitmap and hands it to
 * ShareUtils.
 */
package net.ralratro.app.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import net.ralratro.app.R;
import net.ralratro.app.base.BaseActivity;
import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.utils.ImageUtils;
import net.ralratro.app.utils.QrCodeUtils;
import net.ralratro.app.utils.ShareUtils;

/**
 * 分享二维码页面
 * 长按二维码时，将背景布局生成图片并分享
 */
public class ShareQRCodeActivity extends BaseActivity {

  /**
   * Page types passed to start. Any other value draws no QR code and leaves both layouts as the
   * layout file defines them.
   */
  public static final int PAGE_SHARE = 1;
  public static final int PAGE_GROUP = 2;

  /**
   * Intent extra keys shared by start and initData.
   */
  private static final String PAGE_TYPE_KEY = "pageType";
  private static final String PHONE_KEY = "phone";

  @BindView(R.id.toolbar_title)
  TextView mTitle;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  @BindView(R.id.layout_background_1)
  FrameLayout mLayoutBackgroundShare;
  @BindView(R.id.layout_background_2)
  FrameLayout mLayoutBackgroundGroup;

  @BindView(R.id.layout_share)
  LinearLayout mLayoutShare;

  @BindView(R.id.tv_nickname)
  TextView mTvNickname;

  @BindView(R.id.tv_id)
  TextView mTvId;

  @BindView(R.id.img_qrcode)
  ImageView mImgQrCode;

  @BindView(R.id.img_qrcode_group)
  ImageView mImgQrCodeGroup;

  @BindView(R.id.tv_phone)
  TextView mTvPhone;
  
  /**
   * Sets no phone extra. A PAGE_GROUP page started this way gets null from getStringExtra for the
   * phone.
   */
  public static void start(Context context,int pageType){
    Intent intent = new Intent(context,ShareQRCodeActivity.class);
    intent.putExtra(PAGE_TYPE_KEY,pageType);
    context.startActivity(intent);
  }

  public static void start(Context context,int pageType ,String phone){
    Intent intent = new Intent(context,ShareQRCodeActivity.class);
    intent.putExtra(PAGE_TYPE_KEY,pageType);
    intent.putExtra(PHONE_KEY,phone);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_share_qrcode;
  }

  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

  }


  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    Intent intent = getIntent();
    // A missing extra defaults to 0, which matches neither page type.
    int pageType = intent.getIntExtra(PAGE_TYPE_KEY,0);
    // Returns before any view is filled, so a logged-out user sees only the layout's defaults.
    if(!LoginBean.getLoginState(this)){
      return;
    }
    LoginBean loginBean = LoginBean.getLoginBean(this);
    // Both page types encode this same invite URL. Only the surrounding layout differs.
    String qrCodeContent = ApiUrls.memberAdvertiseUrl(loginBean.getFcode());
    if(PAGE_SHARE == pageType){
      //分享页面
      mTitle.setText("分享二维码");
      mLayoutBackgroundShare.setVisibility(View.VISIBLE);
      mLayoutBackgroundGroup.setVisibility(View.GONE);
      mTvNickname.setText(loginBean.getNickName());
      mTvId.setText("ID: " + loginBean.getFcode());
      // The logo drawable is converted to a bitmap and drawn into the generated QR code.
      Bitmap qrCodeBitmap = QrCodeUtils.createDefaultQrCodeWithLogo(qrCodeContent,ImageUtils.drawableToBitmap(getResources().getDrawable(R.drawable.icon_logo_qrcode)));
      mImgQrCode.setImageBitmap(qrCodeBitmap);
      mImgQrCode.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
          // Captures the whole background layout, not just the QR image, so the shared picture
          // includes the nickname and ID. The same layout is also passed as the anchor view.
          Bitmap bitmap = ImageUtils.viewToBitmap(mLayoutBackgroundShare);
          ShareUtils.shareImageWithAnchor(ShareQRCodeActivity.this,bitmap,mLayoutBackgroundShare);
          // Returning false leaves the long press unconsumed, so other long-press handling on the
          // view still runs.
          return false;
        }
      });
    }else if(PAGE_GROUP == pageType){
      //分享专属二维码页面
      mTitle.setText("分享专属二维码");
      mLayoutBackgroundShare.setVisibility(View.GONE);
      mLayoutBackgroundGroup.setVisibility(View.VISIBLE);
      // Only the three-argument start supplies this value.
      String phone = intent.getStringExtra(PHONE_KEY);
      mTvPhone.setText(phone);
      Bitmap qrCodeBitmap = QrCodeUtils.createDefaultQrCodeWithLogo(qrCodeContent,ImageUtils.drawableToBitmap(getResources().getDrawable(R.drawable.icon_logo_qrcode)));
      mImgQrCodeGroup.setImageBitmap(qrCodeBitmap);
      mImgQrCodeGroup.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
          Bitmap bitmap = ImageUtils.viewToBitmap(mLayoutBackgroundGroup);
          ShareUtils.shareImageWithAnchor(ShareQRCodeActivity.this,bitmap,mLayoutBackgroundGroup);
          return false;
        }
      });
    }
  }

}
