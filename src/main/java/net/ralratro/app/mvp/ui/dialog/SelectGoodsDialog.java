/*
 * Opens a bottom sheet where the user picks a product quantity, then either buys it or adds it to
 * the cart. show fills the sheet from a GoodsDetailBean (image, member price, saving text). It
 * then wires plus and minus buttons that read and rewrite the count held in the amount TextView.
 * The two action buttons read that same TextView, pass OnSelectListener a TYPE_PURCHASE or
 * TYPE_ADD_CART code with the count, and close the sheet. The singleton holds no state; every call
 * inflates a new view and dialog.
 */
package net.ralratro.app.mvp.ui.dialog;

import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.entity.GoodsDetailBean;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.PriceUtils;
import net.ralratro.app.utils.ScreenUtils;
import net.ralratro.app.utils.ToastUtils;

public class SelectGoodsDialog {

    private SelectGoodsDialog() {

    }

    private static volatile SelectGoodsDialog INSTANCE;

    public static SelectGoodsDialog getInstance() {
        if (INSTANCE == null) {
            synchronized (SelectGoodsDialog.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SelectGoodsDialog();
                }
            }
        }

        return INSTANCE;
    }

    public interface OnSelectListener {
        void onSelect(int type, int amount);
    }

    /**
     * Action codes passed as the first argument of OnSelectListener.onSelect to tell which button
     * was pressed.
     */
    public static final int TYPE_PURCHASE = 1;
    public static final int TYPE_ADD_CART = 2;

    public void show(AppCompatActivity activity, GoodsDetailBean bean, OnSelectListener listener) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_goods_detail_layout, null);

        double profit = bean.getShareProfitPrice();//共享分润
        double memberPrice = bean.getMemberPrice();
        // The saving shown to the user is getJdPrice minus the member price, computed by
        // PriceUtils.subtract; for example 99.00 and 79.00 give 20.00.
        double sub = PriceUtils.subtract(bean.getJdPrice(), memberPrice);

        TextView goodsShareProfit = (TextView) view.findViewById(R.id.tv_goods_share_profit);

        // The saving line appears only when the share profit is zero or more; a negative profit
        // blanks it. The amount shown is sub, not profit.
        goodsShareProfit.setText(profit >= 0 ?
                Html.fromHtml("| 省 <font size="+ScreenUtils.dpToPx(activity, 6)+">" + MoneyUtils.formatYuan(sub) + "</font>") :
                "");

        // Full width and 56% of the screen height; on a 2000px-tall screen that is (int)(2000 *
        // 0.56f) = 1120px.
        final CommonDialog dialog = new CommonDialog.Builder(activity)
                .setContentView(view)
                .setWidthHeight(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(activity) * 0.56f))
                .setBottomAnimation(true)
                .showDialog();


        //商品图片

        com.jess.arms.http.imageloader.ImageLoader imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity).imageLoader();
        // The same shape_img_loading drawable stands in while the image loads, when loading fails
        // and when the url is null.
        imageLoader.loadImage(activity, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                .url(bean.getImgPath())
                .imageView((ImageView)view.findViewById(R.id.img_goods))
                .placeholder(R.drawable.shape_img_loading)
                .errorPic(R.drawable.shape_img_loading)
                .fallback(R.drawable.shape_img_loading)
                .build());

        TextView goodsPrice = (TextView) view.findViewById(R.id.tv_goods_price);
        goodsPrice.setText(MoneyUtils.formatYuan(bean.getMemberPrice()));

        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        final TextView amountText = (TextView) view.findViewById(R.id.tv_amout_goods);

        // The count lives only in the TextView text, so each tap parses it, changes it by one and
        // writes it back. The text must stay a plain integer for Integer.valueOf to parse it.
        view.findViewById(R.id.tv_add_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = amountText.getText().toString();
                int amount = Integer.valueOf(text).intValue();

                amount++;
                amountText.setText(String.valueOf(amount));
            }
        });

        view.findViewById(R.id.tv_sub_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = amountText.getText().toString();
                int amount = Integer.valueOf(text).intValue();

                // Keeps the count at 1 or more: at 1 the minus button only shows a toast and
                // leaves the text unchanged.
                if (amount == 1) {
                    ToastUtils.showToast("不能再少了哦");
                    return;
                }

                amount--;
                amountText.setText(String.valueOf(amount));
            }
        });

        // Like the purchase button below, this does nothing and leaves the sheet open when the
        // listener is null. Otherwise it reports the current count and then dismisses the sheet.
        view.findViewById(R.id.tv_add_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String text = amountText.getText().toString();
                    listener.onSelect(TYPE_ADD_CART, Integer.valueOf(text));

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });


        view.findViewById(R.id.tv_purchase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String text = amountText.getText().toString();
                    listener.onSelect(TYPE_PURCHASE, Integer.valueOf(text));

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }
}
