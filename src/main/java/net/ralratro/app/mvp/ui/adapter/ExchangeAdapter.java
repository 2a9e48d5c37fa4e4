/*
 * Renders one exchange record per row: the rebate number divided by 100, the date part of the
 * rebate time, and a colored state label chosen from four known state codes.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.ExchangeItemBean;

public class ExchangeAdapter extends BaseRecyclerAdapter<ExchangeItemBean, BaseViewHolder> {

    public ExchangeAdapter(Context context, int layoutResId, List<ExchangeItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ExchangeItemBean item, int position) {
        viewHolder.setText(R.id.tv_rebate_num, String.valueOf(item.getRebateNum() / 100));

        // Only the text before the first space is kept. A time with no space is shown whole, and
        // an empty first part, as for a time that starts with a space, leaves the previous text in
        // place.
        String[] timeArray = item.getRebateTime().split(" ");
        if (timeArray != null && timeArray.length > 0) {
            if (!TextUtils.isEmpty(timeArray[0])) {
                viewHolder.setText(R.id.tv_rebate_time, timeArray[0]);
            }
        }

        int state = item.getState();
        // State codes map to labels: 0 is submitted, 1 is reviewed, 2 is exchanged and -1 is
        // rejected, each with its own color. Any other code sets neither text nor color.
        if (state == 0) {
            viewHolder.setText(R.id.tv_rebate_state, "已提交");
            viewHolder.setTextColor(R.id.tv_rebate_state, ContextCompat.getColor(mContext, R.color.color_68B94D));
        } else if (state == 1) {
            viewHolder.setText(R.id.tv_rebate_state, "已审核");
            viewHolder.setTextColor(R.id.tv_rebate_state, ContextCompat.getColor(mContext, R.color.color_4F7AE9));
        } else if (state == 2) {
            viewHolder.setText(R.id.tv_rebate_state, "已兑换");
            viewHolder.setTextColor(R.id.tv_rebate_state, ContextCompat.getColor(mContext, R.color.color_F10100));
        } else if (state == -1) {
            viewHolder.setText(R.id.tv_rebate_state, "已驳回");
            viewHolder.setTextColor(R.id.tv_rebate_state, ContextCompat.getColor(mContext, R.color.color_191919));
        }
    }
}
