/*
 * Binds one goods entry per row: the name, the member price written as styled spans by MoneyUtils,
 * a struck-through reference price, an optional profit line and the product image. The image loads
 * through the image loader taken from the app component of the constructor's context.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.utils.MoneyUtils;

public class GoodsAdapter extends BaseRecyclerAdapter<GoodsBean.DataListBean, BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    public GoodsAdapter(Context context, int layoutResId, List<GoodsBean.DataListBean> data) {
        super(layoutResId, data);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, GoodsBean.DataListBean item, int position) {

        viewHolder.setText(R.id.tv_keywords_goods, item.getName());

        TextView tv_price_now = viewHolder.getView(R.id.tv_price_now);
        MoneyUtils.setYuanTextSpans(tv_price_now, item.getMemberPrice(), 12, 18, 12);

        viewHolder.setText(R.id.tv_price_jd_plat, "JD价 " + MoneyUtils.formatYuan(item.getJdPrice()));
        TextView tv_price_jd_plat = viewHolder.getView(R.id.tv_price_jd_plat);
        // The strike-through paint flag marks the reference price as the crossed-out comparison to
        // the member price above it.
        tv_price_jd_plat.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Profit text appears only when the current user counts as a jingka member and the profit
        // is above zero. In every other case the empty string clears whatever a recycled row
        // showed, so a zero profit shows nothing even for members.
        String shareProfitPrice = LoginBean.isJingkaMember(mContext) && item.getShareProfitPrice() > 0 ? "赚 " + MoneyUtils.formatYuan(item.getShareProfitPrice()) : "";
        viewHolder.setText(R.id.tv_share_profit, shareProfitPrice);

        // The loading drawable also serves as the error image and the fallback for a missing URL.
        imageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                .url(item.getImgPath())
                .imageView((ImageView) viewHolder.getView(R.id.img_goods))
                .placeholder(R.drawable.shape_img_loading)
                .errorPic(R.drawable.shape_img_loading)
                .fallback(R.drawable.shape_img_loading)
                .build()
        );
    }
}
