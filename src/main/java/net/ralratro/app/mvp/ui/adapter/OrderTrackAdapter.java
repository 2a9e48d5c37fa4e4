/*
 * Lists the tracking entries of an order, each with its content and time text. The view_bottom
 * view is hidden on the last entry only.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.SimpleOrderBean;

/**
 * 订单物流
 */

public class OrderTrackAdapter extends BaseRecyclerAdapter<SimpleOrderBean.OrderTrackBean, BaseViewHolder> {

    public OrderTrackAdapter(Context context, int layoutResId, List<SimpleOrderBean.OrderTrackBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SimpleOrderBean.OrderTrackBean itemBean, int position) {
        baseViewHolder.setText(R.id.tv_track_content, itemBean.getContent());
        baseViewHolder.setText(R.id.tv_track_time, itemBean.getMsgTime());
        // The test treats getItemCount as counting header and footer rows too. With five entries,
        // one header and no footer, it gives 6 - 1 - 1 - 0 = 4, the last entry's position.
        if (position == getItemCount() - 1 - getHeaderLayoutCount() - getFooterLayoutCount()) {
            baseViewHolder.setVisible(R.id.view_bottom, false);
        } else {
            // Visibility is set in both branches because a recycled holder may have been the
            // hidden last row.
            baseViewHolder.setVisible(R.id.view_bottom, true);
        }
    }
}
