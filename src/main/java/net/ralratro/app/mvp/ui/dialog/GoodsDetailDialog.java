/*
 * Shows a product share card with the product image, name, member price, struck-through JD price
 * and a QR code built from `qrContent` with the app logo in the middle. The WeChat button renders
 * the card layout to a bitmap and shares it; the save button renders it the same way, saves it
 * under the product's sku and closes the dialog. A single shared instance is reached through
 * `getInstance`.
 */
package net.ralratro.app.mvp.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.GoodsDetailBean;
import net.ralratro.app.utils.ImageUtils;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.QrCodeUtils;
import net.ralratro.app.utils.ScreenUtils;
import net.ralratro.app.utils.ShareUtils;

public class GoodsDetailDialog {
  private static volatile GoodsDetailDialog instance = null;

  private GoodsDetailDialog() {
  }

  /**
   * Same double-checked locking as `DialogManager`; the class keeps no state, so the single
   * instance only saves an allocation.
   */
  public static GoodsDetailDialog getInstance() {
    if (instance == null) {          //单例模式
      synchronized (GoodsDetailDialog.class) {
        if (instance == null) {
          instance = new GoodsDetailDialog();
        }
      }
    }
    return instance;
  }

  public void showGoodsDetailDialog(final AppCompatActivity activity,String qrContent,final GoodsDetailBean goods){
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_goods_detail_layout_new, null);
    // The width is a fixed 276 dp converted to pixels and the height wraps the content; the
    // builder's default gravity keeps the card centred.
    final CommonDialog dialog = new CommonDialog.Builder(activity)
        .setContentView(view)
        .setWidthHeight(ScreenUtils.dpToPx(activity,276.0f),ViewGroup.LayoutParams.WRAP_CONTENT)
        .showDialog();

    com.jess.arms.http.imageloader.ImageLoader imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).imageLoader();
    ImageView goodsImgView = view.findViewById(R.id.img_goods);
    TextView keywordsTextview = view.findViewById(R.id.tv_keywords);
    TextView priceTextview = view.findViewById(R.id.tv_price);
    TextView tvJdPrice = view.findViewById(R.id.tv_jd_price);
    ImageView qrCodeView = view.findViewById(R.id.img_qrcode);

    // The same drawable is used while loading, on error and when the URL is null, so the image
    // slot never shows as empty.
    imageLoader.loadImage(activity, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(goods.getImgPath()).placeholder(R.drawable.shape_img_loading)
        .errorPic(R.drawable.shape_img_loading)
        .fallback(R.drawable.shape_img_loading)
        .imageView(goodsImgView).build());
    keywordsTextview.setText(goods.getName()); //商品描述
    //会员价
    MoneyUtils.setYuanTextSpans(priceTextview,Double.valueOf(goods.getMemberPrice()),11,16,16);
    //京东价
    tvJdPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
    tvJdPrice.setText("JD价 "+MoneyUtils.formatYuan(Double.valueOf(goods.getJdPrice())) );

    // The logo drawable is turned into a bitmap so the QR utility can draw it over the code's
    // centre.
    final Bitmap logoBmp = ImageUtils.drawableToBitmap(activity.getResources().getDrawable(R.drawable.icon_logo_qrcode));
    Bitmap qrBmp = QrCodeUtils.createDefaultQrCodeWithLogo(qrContent,logoBmp);
    qrCodeView.setImageBitmap(qrBmp);

    view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    // Only this layout is captured for sharing and saving, so views outside it, such as the close,
    // share and save buttons, do not appear in the image.
    final RelativeLayout layout = view.findViewById(R.id.layout_goods_detail);
    view.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The bitmap is rendered at the time of the click, so it shows the card as currently
        // drawn, including whether the product image has finished loading.
        Bitmap bmp = ImageUtils.viewToBitmap(layout);
        ShareUtils.shareImageToPlatform(activity,bmp, SHARE_MEDIA.WEIXIN);
      }
    });
    view.findViewById(R.id.tv_save_pic).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bitmap bmp = ImageUtils.viewToBitmap(layout);
        // The file name is the sku plus ".png"; for example, sku 10086 gives "10086.png". The
        // dialog closes after the save call returns.
        ImageUtils.saveBitmap(activity,bmp,String.valueOf(goods.getSku())+".png");
        dialog.dismiss();
      }
    });
  }
}
