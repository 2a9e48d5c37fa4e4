/*
 * Binds a goods row with its name, the member price drawn as spans, an image and a struck-through
 * JD reference price. The image loader is taken once in the constructor from the Context's app
 * component and reused for every bind.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.GoodsBean;
import net.ralratro.app.utils.MoneyUtils;


public class GoodsAdapter2 extends BaseRecyclerAdapter<GoodsBean.DataListBean, BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent mAppComponent;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;

    public GoodsAdapter2(Context context, int layoutResId, List<GoodsBean.DataListBean> data) {
        super(layoutResId, data);

        mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();

    }


    @Override
    protected void convert(BaseViewHolder holder, GoodsBean.DataListBean item, int position) {

        holder.setText(R.id.tv_keywords, item.getName());

        TextView goodsPrice = holder.getView(R.id.tv_price);
        // The member price arrives as a string and is parsed with Double.valueOf, so it must hold
        // a numeric value when the row binds.
        MoneyUtils.setYuanTextSpans(goodsPrice, Double.valueOf(item.getMemberPrice()), 10, 15, 12);

        // With no image path the picture is cleared instead of loaded, so a recycled row never
        // keeps the previous item's image.
        if (!TextUtils.isEmpty(item.getImgPath())) {
            mImageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                    .url(item.getImgPath())
                    .imageView((ImageView) holder.getView(R.id.img_goods))
                    .build()
            );
        } else {
            ((ImageView) holder.getView(R.id.img_goods)).setImageDrawable(null);
        }

        //设置中划线
        holder.setText(R.id.tv_jd_price, "JD价 " + MoneyUtils.formatYuan(Double.valueOf(item.getJdPrice())));
        TextView jdPrice = holder.getView(R.id.tv_jd_price);
        // The flag is set on every bind because the text view may come from a recycled row.
        jdPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线


    }
}
