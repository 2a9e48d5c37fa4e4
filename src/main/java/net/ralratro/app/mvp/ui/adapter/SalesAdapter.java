/*
 * Shows daily sales as expandable groups. Type 0 rows are day summaries and type 1 rows are the
 * sale details beneath them, each with its own layout. Tapping a day row toggles it through the
 * base adapter's expand and collapse. The arrow icon shows the expanded flag as it stood at bind
 * time.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.base.adapter.MultiItemAdapter;
import net.ralratro.app.base.adapter.entity.ExpandableItem;
import net.ralratro.app.mvp.model.entity.SalesInfoBean;
import net.ralratro.app.utils.MoneyUtils;

public class SalesAdapter extends MultiItemAdapter<ExpandableItem, BaseViewHolder> {

    public SalesAdapter(List<ExpandableItem> data) {
        super(data);
        addItemType(0, R.layout.list_item_sales_parent);
        addItemType(1, R.layout.list_item_sales_sub);
    }

    private void bindSalesDay(BaseViewHolder holder, ExpandableItem item, int position) {
        // The cast relies on every type 0 item being a SalesInfoBean. Type 1 items must likewise
        // be SaleDetailBean for bindSaleDetail.
        final SalesInfoBean salesInfo = (SalesInfoBean) item;
        holder.setText(R.id.tv_day, salesInfo.getDay());
        holder.setText(R.id.tv_sales_money, "+" + MoneyUtils.format2(Double.valueOf(salesInfo.getTotalAmount())));
        holder.setText(R.id.tv_sale_volume, "+" + MoneyUtils.format2(Double.valueOf(salesInfo.getSaleVolume())) + "元");
        holder.setText(R.id.tv_text_volume, "今日销售额");
        holder.setText(R.id.tv_text_desc, "今日累计金钻");

        ImageView iconView = holder.itemView.findViewById(R.id.icon_up_down);
        // The arrow follows the flag at bind time, so it changes only once expand or collapse
        // causes the row to be bound again.
        iconView.setImageResource(salesInfo.isExpanded() ? R.drawable.youhui_icon_arrow_up : R.drawable.youhui_icon_arrow_down);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because the bind-time position goes stale once
                // earlier groups expand or collapse and rows are inserted or removed.
                int index = holder.getAdapterPosition();
                if (salesInfo.isExpanded()) {
                    collapse(index);
                } else {
                    expand(index);
                }
            }
        });
    }

    private void bindSaleDetail(BaseViewHolder holder, ExpandableItem item, int position) {
        final SalesInfoBean.SaleDetailBean saleDetail = (SalesInfoBean.SaleDetailBean) item;
        holder.setText(R.id.tv_time, saleDetail.getOrderTime());
        holder.setText(R.id.tv_sales_money, "+" + MoneyUtils.format2(Double.valueOf(saleDetail.getRewardAmount())));
        holder.setText(R.id.tv_sales_desc, saleDetail.getRewardDesc());
        holder.setText(R.id.tv_sales_order_num, "订单号：" + saleDetail.getOrderNum());
        holder.setText(R.id.tv_sales_order_price, saleDetail.getOrderPrice() + "元");
    }


    @Override
    protected void convert(BaseViewHolder holder, ExpandableItem item, int position) {
        // Item types other than 0 and 1 are left unbound.
        switch (item.getItemType()) {
            case 0:
                bindSalesDay(holder, item, position);
                break;
            case 1:
                bindSaleDetail(holder, item, position);
                break;
        }
    }

}
