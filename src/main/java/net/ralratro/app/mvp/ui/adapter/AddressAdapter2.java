/*
 * Binds one saved address per row. The comma-separated region parts are joined with no separator
 * and followed by the detail address. The row's icon and text colour then switch on the default
 * flag. The constructor's Context is not kept, so colours are resolved through the base adapter's
 * mContext.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.AddressItemBean;

public class AddressAdapter2 extends BaseRecyclerAdapter<AddressItemBean, BaseViewHolder> {

    public AddressAdapter2(Context context, int layoutResId, List<AddressItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressItemBean item, int position) {
        //地址
        TextView address = holder.getView(R.id.tv_address);
        String splicingAddress = item.getSplicingAddress();
        if (!TextUtils.isEmpty(splicingAddress)) {
            // For a spliced value "A,B,C" and detail "D", the text shown is "ABCD". An empty or
            // null spliced address leaves the text view as it was.
            String[] ads = splicingAddress.split(",");
            StringBuilder sb = new StringBuilder();
            for (String s : ads) {
                sb.append(s);
            }
            address.setText(sb.toString() + item.getAddressDetail());
        }

        //默认
        if (item.getDefaultAddress() == 0) {
            holder.setImageResource(R.id.icon_address,R.drawable.youhui_icon_address);
            address.setTextColor(ContextCompat.getColor(mContext,R.color.color_999));
        } else {
            holder.setImageResource(R.id.icon_address,R.drawable.youhui_icon_default_address);
            address.setTextColor(ContextCompat.getColor(mContext,R.color.color_F10100));
        }
    }
}
