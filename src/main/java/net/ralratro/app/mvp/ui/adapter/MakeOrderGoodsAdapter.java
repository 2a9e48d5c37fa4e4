/*
 * Binds one line of an order being placed, showing its name, a stock message, the sale price, the
 * quantity and the image, plus the plus and minus buttons. setMode chooses between an editable
 * quantity with plus and minus buttons and a read-only count prefixed with "X". convert reads the
 * mode on every bind, and while the mode is still the default 0 no count control changes
 * visibility. Taps on plus and minus are only registered here as child-click ids, and whoever
 * listens on this adapter reacts to them.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.MakeOrderBean;
import net.ralratro.app.utils.MoneyUtils;


public class MakeOrderGoodsAdapter extends BaseRecyclerAdapter<MakeOrderBean.OrderItemVosBean, BaseViewHolder> {
    private com.jess.arms.di.component.AppComponent mAppComponent;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    //2：可修改数量，1：仅显示数量
    private int mMode;

    public MakeOrderGoodsAdapter(Context context, int layoutResId, List<MakeOrderBean.OrderItemVosBean> data) {
        super(layoutResId, data);
        mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
    }


    @Override
    protected void convert(BaseViewHolder holder, MakeOrderBean.OrderItemVosBean item, int position) {
        holder.setText(R.id.tv_keywords_goods, item.getProductName());

        // Both helpers read the item's state; state 0 gets the off-shelf message, and in mode 2 it
        // also hides the count controls.
        updateStockInfo(holder, item);

        updateCountVisibility(holder, item);

        TextView goodsPrice = holder.getView(R.id.tv_price_now);
        MoneyUtils.setYuanTextSpans(goodsPrice, Double.valueOf(item.getSalePrice()), 11, 15, 11);
        // Both quantity views are filled on every bind and updateCountVisibility decides which one
        // shows. For example, num 3 gives "3" in the editable view and "X3" in the read-only one.
        holder.setText(R.id.tv_amount, String.valueOf(item.getNum()));
        holder.setText(R.id.tv_amount_cart, "X" + String.valueOf(item.getNum()));

        ImageView img_goods = holder.getView(R.id.img_goods);

        // Placeholder, error and fallback all use the loading shape, so a slow, failing or null
        // picture URL still shows that shape.
        mImageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                .url(item.getProductPicture())
                .imageView(img_goods)
                .placeholder(R.drawable.shape_img_loading)
                .errorPic(R.drawable.shape_img_loading)
                .fallback(R.drawable.shape_img_loading)
                .build()
        );

        holder.addOnClickListener(R.id.tv_sub_goods);
        holder.addOnClickListener(R.id.tv_add_goods);
    }

    /*根据不同的页面展示不同的控件*/
    private void updateCountVisibility(BaseViewHolder holder, MakeOrderBean.OrderItemVosBean item) {
        int state = item.getState();
        // In mode 2, an item whose state is neither 0 nor 1 keeps whatever count-control
        // visibility its recycled view already had.
        if (mMode == 2) {
            holder.setVisible(R.id.tv_amount_cart, false);
            if (state == 1) {
                holder.setVisible(R.id.tv_amount, true);
                holder.setVisible(R.id.tv_sub_goods, true);
                holder.setVisible(R.id.tv_add_goods, true);
            } else if (state == 0) {
                holder.setVisible(R.id.tv_amount, false);
                holder.setVisible(R.id.tv_sub_goods, false);
                holder.setVisible(R.id.tv_add_goods, false);
            }
        } else if (mMode == 1) {
            holder.setVisible(R.id.tv_amount_cart, true);
            holder.setVisible(R.id.tv_amount, false);
            holder.setVisible(R.id.tv_sub_goods, false);
            holder.setVisible(R.id.tv_add_goods, false);
        }

    }

    /*更新商品库存信息*/
    private void updateStockInfo(BaseViewHolder holder, MakeOrderBean.OrderItemVosBean item) {
        // Starting empty means a sellable item with any other stock state clears a message left by
        // a recycled row.
        String msg = "";
        int state = item.getState();
        int stockStateId = item.getStockStateId();
        boolean canSale = item.isCanSale();
        if (state == 1) {
            if (canSale) {
                // For a sellable item, only stock states 34 and -11 produce a message.
                if (stockStateId == 34) {
                    msg = "库存不足";
                } else if (stockStateId == -11) {
                    msg = "商品在该地区不可售";
                }
            } else {
                msg = "商品暂不可售";
            }
        } else if (state == 0) {
            msg = "商品已下架";
        } else {
            // A state other than 0 or 1 leaves the stock text view untouched.
            return;
        }

        holder.setText(R.id.tv_stock_info, msg);

    }

    /**
     * Rows that are already bound keep the visibility from their last bind until they are bound
     * again.
     */
    public void setMode(int mode) {
        mMode = mode;
    }
}
