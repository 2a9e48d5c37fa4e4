/*
 * Binds one rebate record. The order type picks the icon and title, and the row also shows the
 * amount in yuan and a formatted phone number. The rebate is converted from hundredths and the
 * creation time is cut down to minutes.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.DateRebateItemInfoBean;
import net.ralratro.app.utils.MoneyUtils;
import net.ralratro.app.utils.utils.PhoneUtils;

public class RebateDetailAdapter extends BaseRecyclerAdapter<DateRebateItemInfoBean, BaseViewHolder> {


    public RebateDetailAdapter(Context context, int layoutResId, List<DateRebateItemInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DateRebateItemInfoBean item, int position) {
        String title = "";
        // Types 1, 2, 3 and 5 have titles, and only type 2 uses the shopping icon. Every other
        // type, including unknown ones, gets the member icon and an empty title.
        if (item.getOrderType() == 1) {
            holder.setImageResource(R.id.img_reward, R.drawable.youhui_icon_reward_member);
            title = "会员大礼包";
        } else if (item.getOrderType() == 2) {
            holder.setImageResource(R.id.img_reward, R.drawable.youhui_icon_reward_shopping);
            title = "商城购物";
        }else if(item.getOrderType()==3){
            holder.setImageResource(R.id.img_reward, R.drawable.youhui_icon_reward_member);
            title = "团购大礼包";
        }else if(item.getOrderType()==5){
            holder.setImageResource(R.id.img_reward, R.drawable.youhui_icon_reward_member);
            title = "体验卡";
        } else {
            holder.setImageResource(R.id.img_reward, R.drawable.youhui_icon_reward_member);
            title = "";
        }

        holder.setText(R.id.tv_title_reward, title);
        // The price arrives as a string and is parsed with Double.valueOf, so it must be numeric
        // when the row binds.
        holder.setText(R.id.tv_money_reward, MoneyUtils.format2(Double.valueOf(item.getPrice())) + "元");
        holder.setText(R.id.tv_phone_reward, PhoneUtils.formatPhone(item.getPhone()));
        // The rebate is stored in hundredths: 250 becomes 2.5 before format2 and is shown after a
        // "+".
        holder.setText(R.id.tv_amount_diamond_reward, "+" + MoneyUtils.format2(Double.valueOf(item.getRebateNum() / 100.0)));
        String createTime = item.getCreateTime();
        // Shows the date part and the hours:minutes of the time part, dropping seconds. An empty
        // or null time clears the text view.
        if (!TextUtils.isEmpty(createTime)) {
            String[] time = createTime.split(" ");
            // Expects the value to be a date, one space, then hours, minutes and seconds separated
            // by colons.
            String[] hms = time[1].split(":");
            holder.setText(R.id.tv_time_reward, time[0]+" "+hms[0]+":"+hms[1]);
        } else {
            holder.setText(R.id.tv_time_reward, "");
        }
    }
}
