/*
 * Binds shopping cart rows, where each row is either a header with a clear button or a product.
 * For products, the goods state picks between an unavailable layout and a normal one with a
 * checkbox and quantity controls, and stock state 34 marks a shortage. The price is filled only
 * for a logged-in user: member price for account type 2, platform price otherwise. Child clicks
 * are registered for the host on the quantity buttons, left area, image and name, or on the
 * header's clear button.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.LoginBean;
import net.ralratro.app.mvp.model.entity.ShopCartBean;
import net.ralratro.app.utils.MoneyUtils;


public class ShopCartAdapter extends BaseRecyclerAdapter<ShopCartBean, BaseViewHolder> {


    /**
     * Both come from the app component of the constructor's context, and the loader serves every
     * product image.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private com.jess.arms.di.component.AppComponent appComponent;

    public ShopCartAdapter(Context context, int layoutResId, List<ShopCartBean> data) {
        super( layoutResId, data);
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }



    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean item, int position) {


        // Header rows hide both product layouts, and none of the product binding below runs for
        // them.
        if(item.isHeader()){
            //头部
            helper.setVisible(R.id.layout_clear,true);
            helper.setVisible(R.id.item_layout_cart,false);
            helper.setVisible(R.id.item_layout,false);
            helper.addOnClickListener(R.id.tv_clear);

        }else{

            helper.setVisible(R.id.item_layout_cart,true);
            helper.setVisible(R.id.item_layout,true);
            helper.setVisible(R.id.layout_clear,false);

            //最后一个不显示间隔线
            if(position == getItemCount() - 1) {
                helper.setVisible(R.id.divider, false);
            }else {
                helper.setVisible(R.id.divider, true);
            }

            TextView tvPrice = helper.getView(R.id.tv_price_goods);
            //库存状态   34  缺货
            int stockState = item.getStockStateId();

            //商品状态   1 可用
            int goodsState = item.getState();
            final View layoutNormal= helper.getView(R.id.item_layout);
            // Goods state 0 is the unavailable row: no checkbox or quantity controls, only the
            // state label, and the price view either shows the shortage text or is hidden.
            if(goodsState == 0){
                helper.setVisible(R.id.icon_check_state,false);
                helper.setVisible(R.id.tv_state,true);
                layoutNormal.setVisibility(View.VISIBLE);

                helper.setVisible(R.id.tv_amout_goods,false);
                helper.setVisible(R.id.tv_add_goods,false);
                helper.setVisible(R.id.tv_sub_goods,false);
                helper.setVisible(R.id.tv_stock_info,false);

                if(stockState == 34){
                    //设置库存不足
                    tvPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText("库存不足");
                    tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_222222));

                    helper.getView(R.id.icon_check_state).setEnabled(false);

                }else {

                    tvPrice.setVisibility(View.GONE);
                    helper.getView(R.id.icon_check_state).setEnabled(true);
                }

            }else {
                helper.setVisible(R.id.icon_check_state,true);
                helper.setVisible(R.id.tv_state,false);
                // This overrides the earlier visible setting, so item_layout ends up hidden for
                // every nonzero goods state.
                layoutNormal.setVisibility(View.GONE);

                helper.setVisible(R.id.tv_amout_goods,true);
                helper.setVisible(R.id.tv_add_goods,true);
                helper.setVisible(R.id.tv_sub_goods,true);
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_F10100));

                // For an available product, a shortage only shows the stock note; the checkbox
                // stays enabled.
                if(stockState == 34){
                    helper.setVisible(R.id.tv_stock_info,true);
                }else {
                    helper.setVisible(R.id.tv_stock_info,false);
                }
                helper.getView(R.id.icon_check_state).setEnabled(true);
            }

            ImageView icon = helper.getView(R.id.icon_check_state);
            // Selection comes from the item, so toggling it means changing the bean and rebinding.
            icon.setSelected(item.isSelected());
            imageLoader.loadImage(mContext,
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                    .url(item.getProductPicture())
                    .imageView((ImageView) helper.getView(R.id.image_goods))
                    .placeholder(R.drawable.shape_img_loading)
                    .errorPic(R.drawable.shape_img_loading)
                    .fallback(R.drawable.shape_img_loading)
                    .build()
            );

            helper.setText(R.id.tv_keywords_goods,item.getProductName());

            double memberPrice = item.getMemberPrice();
            double platformPrice = item.getPlatformPrice();
            // Read on each bind; without a login, or with a goods state other than 1, the price
            // text is not written here.
            LoginBean loginBean = LoginBean.getLoginBean(mContext);


            // Example: state 1, account type 2 and member price 9.9 put 9.9 into the red price
            // view through the span formatter; any other account type uses the platform price.
            if(loginBean != null && goodsState == 1){
                tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_F10100));
                //设置金额
                if(loginBean.getAccountType() == 2){
                    //会员价
                    MoneyUtils.setYuanTextSpans(tvPrice,memberPrice,11,15,14);
                }else {
                    MoneyUtils.setYuanTextSpans(tvPrice,platformPrice,11,15,14);
                }

            }

            // The plus button is only touched for goods state 1: it is disabled on a shortage and
            // enabled otherwise.
            int number = item.getProductNum();
            //设置加号是否可用
            if(goodsState == 1 && stockState == 34){

                helper.getView(R.id.tv_add_goods).setEnabled(false);
                //设置加号不能用

            }else if(goodsState == 1 && stockState != 34){

                //设置加号能用

                helper.getView(R.id.tv_add_goods).setEnabled(true);
            }
            // The minus button is disabled exactly at quantity 1 and enabled for any other
            // quantity.
            if(number == 1){
                //设置减号不能用
                helper.getView(R.id.tv_sub_goods).setEnabled(false);
            }else{
                //设置减号能用
                helper.getView(R.id.tv_sub_goods).setEnabled(true);
            }

            helper.setText(R.id.tv_amout_goods,String.valueOf(item.getProductNum()));
            //开启子控件的点击监听
            helper.addOnClickListener(R.id.tv_add_goods);
            helper.addOnClickListener(R.id.tv_sub_goods);

            helper.addOnClickListener(R.id.layout_left);
            helper.addOnClickListener(R.id.image_goods);
            helper.addOnClickListener(R.id.tv_keywords_goods);


        }


    }


}
