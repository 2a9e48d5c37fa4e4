/*
 * Presents a bottom share sheet that sends a link to the SHARE_MEDIA.WEIXIN and WEIXIN_CIRCLE
 * targets through ShareUtils or copies it to the clipboard. For products it also offers a share
 * picture. showGoodsShare builds the link from the product SKU and the logged-in user's fcode, and
 * may show a member profit section. showH5Share builds the link from a fixed domain plus the
 * bean's relative url, and hides the profit section and the picture option. Both inflate the same
 * layout and open a CommonDialog. Each option dismisses it after acting, except the picture option
 * when no listener is set.
 */
package net.ralratro.app.mvp.ui.dialog;

import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;

import net.ralratro.app.R;
import net.ralratro.app.mvp.model.api.ApiUrls;
import net.ralratro.app.mvp.model.entity.GoodsDetailBean;
import net.ralratro.app.mvp.model.entity.H5ExpCardShareBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.ShareUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.ClipboardUtils;

public class ShareDialog {

    private ShareDialog() {

    }

    private static volatile ShareDialog INSTANCE;

    public static ShareDialog getInstance() {
        if (INSTANCE == null) {
            synchronized (ShareDialog.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ShareDialog();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Called for the share-picture option. The caller builds the picture and receives the
     * activity, the same link the other options use, and the product bean.
     */
    public interface OnSharePicListener {
        void onSharePic(AppCompatActivity activity, String shareUrl, GoodsDetailBean bean);
    }

    /**
     * 商品分享
     */
    public void showGoodsShare(final AppCompatActivity activity, final GoodsDetailBean bean,
            OnSharePicListener listener) {

        // The login data feeds the fcode in shareUrl. shareUrl is computed once and captured by
        // every click handler, so all options share the same link.
        final LoginBean loginBean = LoginBean.getLoginBean(activity);

        final String shareUrl = ApiUrls.productDetailUrl(bean.getSku(), loginBean.getFcode());

        final boolean isJingkaMember = LoginBean.isJingkaMember(activity);

        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_goods_detail_layout, null);

        LinearLayout layoutShareMember = (LinearLayout) view.findViewById(R.id.layout_share_member);

        double sharePrice = bean.getShareProfitPrice();
        // The profit section shows only when LoginBean.isJingkaMember is true and the share profit
        // is zero or more. Otherwise it is set to GONE, so it takes no space in the sheet.
        if (isJingkaMember && sharePrice >= 0) {
            layoutShareMember.setVisibility(View.VISIBLE);

            TextView tvShareProfit = (TextView) view.findViewById(R.id.tv_share_profit);
            TextView tvShareDiffTip = (TextView) view.findViewById(R.id.tv_share_profit_tip);

            tvShareProfit.setText(MoneyUtils.formatYuan(sharePrice));

            // The tip renders the profit with MoneyUtils.format2 inside a red font tag, while the
            // headline above uses formatYuan.
            tvShareDiffTip.setText(Html.fromHtml("非京卡用户通过您的分享链接按非会员价购买价购买此商品，即可赚到<font color=#F20101>"+MoneyUtils.format2(sharePrice)+"元</font>的返利哦~"));
        } else {
            layoutShareMember.setVisibility(View.GONE);
        }

        final CommonDialog dialog = new CommonDialog.Builder(activity)
                .setContentView(view)
                .setWidthHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBottomAnimation(true)
                .showDialog();

        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The title is the formatted member price, a "|" and the product name; for example price
        // 79 and name Tea give formatYuan(79) + "|Tea".
        final String shareTitle = MoneyUtils.formatYuan(bean.getMemberPrice()) + "|"+ bean.getName();

        final String imagePath = bean.getImgPath();

        // Both platform buttons pass the same link, title, image and fixed description; only the
        // SHARE_MEDIA target differs.
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWebToPlatform(activity, shareUrl, SHARE_MEDIA.WEIXIN, shareTitle, "会员享低价，小橘商城不玩虚的", imagePath);

                dialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_share_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareWebToPlatform(activity, shareUrl, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, "会员享低价，小橘商城不玩虚的", imagePath);

                dialog.dismiss();
            }
        });

        // With a null listener this option does nothing and the sheet stays open.
        view.findViewById(R.id.tv_share_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSharePic(activity, shareUrl, bean);
                    dialog.dismiss();
                }

            }
        });

        // Copies the exact link the platform options share, confirms with a toast, then closes the
        // sheet.
        view.findViewById(R.id.tv_share_copy_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copy(shareUrl);
                ToastUtils.showToast("复制成功");

                dialog.dismiss();
            }
        });
    }


    /**
     * When the bean's url is null or empty this method returns without showing any dialog.
     */
    public void showH5Share(final AppCompatActivity activity, H5ExpCardShareBean bean) {
        String urlDomain = "http://h5.mall.example/";

        final String url = bean.getUrl();

        if (!TextUtils.isEmpty(url)) {
            // Drops the first character of url before joining it to the domain, which ends in "/".
            // For example "/exp/card" becomes "exp/card", so the link is the domain followed by
            // "exp/card".
            String urlFix = url.substring(1);
            final String shareUrl = urlDomain + urlFix;

            final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_goods_detail_layout, null);

            LinearLayout layoutShareMember = (LinearLayout) view.findViewById(R.id.layout_share_member);
            // Reuses the product share layout but hides the member profit section and the
            // share-picture option, both of which rely on a GoodsDetailBean.
            layoutShareMember.setVisibility(View.GONE);

            TextView tvSharePic = (TextView) view.findViewById(R.id.tv_share_pic);
            tvSharePic.setVisibility(View.GONE);

            final CommonDialog dialog = new CommonDialog.Builder(activity)
                    .setContentView(view)
                    .setWidthHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBottomAnimation(true)
                    .showDialog();

            view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // The title, description and image come straight from the H5ExpCardShareBean and are
            // captured by both platform handlers.
            final String title = bean.getTitle();
            final String desc = bean.getDesc();
            final String image = bean.getImage();

            view.findViewById(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.shareWebToPlatform(activity, shareUrl, SHARE_MEDIA.WEIXIN, title, desc, image);

                    dialog.dismiss();
                }
            });

            view.findViewById(R.id.tv_share_circle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtils.shareWebToPlatform(activity, shareUrl, SHARE_MEDIA.WEIXIN_CIRCLE, title, desc, image);

                    dialog.dismiss();
                }
            });


            view.findViewById(R.id.tv_share_copy_link).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtils.copy(shareUrl);
                    ToastUtils.showToast("复制成功");

                    dialog.dismiss();
                }
            });
        }

    }


}
