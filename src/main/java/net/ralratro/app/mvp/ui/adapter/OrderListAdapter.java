/*
 * Binds order-list rows whose layout is chosen by the order's item type, one of the five status
 * constants registered in the constructor. Every row gets the order number, which copies on tap,
 * plus the product area, the total item count and the pay amount. A per-status handler then sets
 * the action buttons and registers their child-click ids. An order with exactly one product shows
 * an inline image and name; any other count shows a horizontal nested list, and tapping one of its
 * items opens the order detail screen.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.base.adapter.MultiItemAdapter;
import net.ralratro.app.mvp.model.entity.OrderBean;
import net.ralratro.app.mvp.ui.activity.orderdetail.OrderDetailActivity;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.ToastUtils;
import net.ralratro.app.utils.utils.ClipboardUtils;


public class OrderListAdapter extends MultiItemAdapter<OrderBean, BaseViewHolder> {

    private Context mContext;
    private com.jess.arms.di.component.AppComponent mAppComponent;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    /**
     * Each constant is both the item type reported by OrderBean and the key that picks the row
     * layout in the constructor and the handler in convert.
     */
    public static final int TYPE_UNPAID = 0;
    public static final int TYPE_UNSHIPPED = 1;
    public static final int TYPE_UNDELIVERY = 3;
    public static final int TYPE_FINISHED = 4;
    public static final int TYPE_CANCELED = 6;


    public OrderListAdapter(Context context, List<OrderBean> data) {
        super(data);
        mContext = context;
        addItemType(TYPE_UNPAID, R.layout.list_item_orders_unpaid_layout);
        addItemType(TYPE_UNSHIPPED, R.layout.list_item_orders_unshipped_layout);
        addItemType(TYPE_UNDELIVERY, R.layout.list_item_orders_undelivery_layout);
        addItemType(TYPE_FINISHED, R.layout.list_item_orders_finished_layout);
        addItemType(TYPE_CANCELED, R.layout.list_item_orders_canceled_layout);

        mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean item, int position) {
        holder.setText(R.id.tv_order_num, "订单号：" + item.getOrderNum());
        // A new listener is attached on every bind and replaces the one from the row's previous
        // order, so the copied number always matches the order shown.
        holder.getView(R.id.tv_order_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtils.copy(item.getOrderNum());
                ToastUtils.showToast("复制成功");
            }
        });

        // Quantities are summed rather than lines: products with num 2 and 3 give a count of 5.
        // With a null product list the count stays 0 and the product area keeps what the recycled
        // view had.
        int goodsSize = 0;
        List<OrderBean.OrderItemDtosBean> orderItemDtos = item.getOrderItemDtos();
        if (orderItemDtos != null) {
            for (OrderBean.OrderItemDtosBean bean : orderItemDtos) {
                goodsSize += bean.getNum();
            }

            // An empty list also takes the nested-list branch, so only a list of exactly one
            // product uses the inline layout.
            if (orderItemDtos.size() == 1) {
                holder.setVisible(R.id.layout_one_order_good, true);
                holder.setVisible(R.id.recyclerView, false);
                holder.setText(R.id.tv_order_keywords, orderItemDtos.get(0).getProductName());

                mImageLoader.loadImage(mContext, com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                        .url(orderItemDtos.get(0).getProductPicture())
                        .imageView(holder.<ImageView>getView(R.id.order_img))
                        .placeholder(R.drawable.shape_img_loading)
                        .errorPic(R.drawable.shape_img_loading)
                        .fallback(R.drawable.shape_img_loading)
                        .build()
                );
            } else {
                holder.setVisible(R.id.layout_one_order_good, false);
                holder.setVisible(R.id.recyclerView, true);

                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                // A fresh child adapter and layout manager are built on every bind over the
                // order's own product list.
                OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(mContext,R.layout.item_order_imgs,orderItemDtos);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(orderGoodsAdapter);
                orderGoodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position1) {
                        // Opens the detail screen with the order's type, id and JD order id, plus
                        // the outer row position rather than the index of the tapped product.
                        OrderDetailActivity.start(mContext,item.getItemType(),item.getId(),item.getJdOrderId(),position);
                    }
                });

            }
        }


        holder.setText(R.id.tv_item_num, "共" + goodsSize + "件商品 应付款：");
        // The pay price arrives as a string and is parsed with Double.valueOf before it is
        // formatted.
        holder.setText(R.id.tv_money, MoneyUtils.formatYuan(Double.valueOf(item.getPayPrice())));

        switch (item.getItemType()) {
            case TYPE_UNPAID:
                handleUnpaid(holder,item,position);
                break;
            case TYPE_UNSHIPPED:
                handleUnshipped(holder,item,position);
                break;
            case TYPE_UNDELIVERY:
                handleUndelivery(holder,item,position);
                break;
            case TYPE_FINISHED:
                handleFinished(holder, item,position);
                break;
            case TYPE_CANCELED:
                handleCanceled(holder,item,position);
                break;
        }

    }

    /**
     * Only the pay button's id is registered; the reaction to the tap belongs to the child-click
     * listener set on this adapter.
     */
    private void handleUnpaid(BaseViewHolder holder, OrderBean item, int position) {
        holder.addOnClickListener(R.id.tv_pay_order);
    }

    private void handleUnshipped(BaseViewHolder holder, OrderBean item, int position) {
        holder.addOnClickListener(R.id.tv_cancel_order);
    }

    /*已发货*/
    private void handleUndelivery(BaseViewHolder holder, OrderBean item, int position) {
        // An order with orderFrom 1 hides the whole bottom shipping area, and any other value
        // shows it. Both click ids are registered either way.
        if (item.getOrderFrom() == 1) {
            holder.setVisible(R.id.layout_bottom_delevery_ship,false);
        } else {
            holder.setVisible(R.id.layout_bottom_delevery_ship,true);
        }
        holder.addOnClickListener(R.id.tv_delivery_order);
        holder.addOnClickListener(R.id.tv_view_order_ship);
    }

    /*已完成*/
    private void handleFinished(BaseViewHolder holder, OrderBean item, int position) {
        // Same orderFrom rule as for shipped orders, but only the view-shipping button is hidden
        // and delete stays available.
        if (item.getOrderFrom() == 1) {
            holder.setVisible(R.id.tv_view_order_ship,false);
        } else {
            holder.setVisible(R.id.tv_view_order_ship,true);
        }
        holder.addOnClickListener(R.id.tv_delete_order);
        holder.addOnClickListener(R.id.tv_view_order_ship);
    }

    /*已取消*/
    private void handleCanceled(BaseViewHolder holder, OrderBean item, int position) {
        // Canceled orders offer only delete.
        holder.addOnClickListener(R.id.tv_delete_order);
    }
}
