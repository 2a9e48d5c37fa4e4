/*
 * Binds saved shipping addresses into rows: receiver name, phone, a joined address line and a
 * default-address toggle. The address line comes from the item's splicing address, which is either
 * already comma-separated or space-separated and cut to the number of levels given by the address
 * number. In the second case the comma form is written back to the item, so later binds of that
 * item take the comma path. Child clicks on the default, edit and delete views are registered for
 * the host.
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

public class AddressAdapter extends BaseRecyclerAdapter<AddressItemBean, BaseViewHolder> {

    public AddressAdapter(Context context, int layoutResId, List<AddressItemBean> data) {
        super( layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressItemBean item, int position) {


        helper.setText(R.id.tv_ship_name, item.getSaveMan());
        helper.setText(R.id.tv_ship_phone, item.getPhone());


        String address = item.getSplicingAddress();
        if (!TextUtils.isEmpty(address)) {
            // A comma in the stored address marks it as already trimmed; otherwise the
            // space-separated parts are used.
            String[] spliceAddress = address.split(",");
            String[] addressArrs = address.split(" ");

            if (spliceAddress.length > 1) {
                StringBuilder sb = new StringBuilder();
                for (String str : spliceAddress) {

                    sb.append(str);

                }

                String newAddress = sb.toString() + item.getAddressDetail();
                helper.setText(R.id.tv_ship_address, newAddress);
            } else {
                // 按地址编号的级数截取地址，末级为"0"时去掉末级
                String[] addressSplit = item.getAddressNum().split(",");
                int endIndex = addressSplit.length;
                if ("0".equals(addressSplit[endIndex - 1])) {
                    endIndex--;
                }

                StringBuilder sb = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();
                // Example: address "A B C" with address number "1,2,0" gives endIndex 2, so the
                // row shows "AB" plus the detail and "A,B" is stored back on the item.
                for (int i = 0; i < addressArrs.length; i++) {
                    if (i < endIndex) {
                        sb.append(addressArrs[i]);
                        sb2.append(addressArrs[i] + ",");
                    }
                }
                // Drops the trailing comma before storing the comma form back on the item.
                item.setSplicingAddress(sb2.substring(0, sb2.length() - 1));
                String result = sb.toString() + item.getAddressDetail();
                helper.setText(R.id.tv_ship_address, result);
            }

        }

        TextView textView = helper.getView(R.id.tv_set_default_address);
        // Any value other than 0 counts as the default address.
        if (item.getDefaultAddress() == 0) {
            //不是默认地址
            textView.setSelected(false);
            textView.setText("设为默认地址");
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));

        } else {
            textView.setSelected(true);
            textView.setText("默认地址");
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_F10100));
        }
        helper.addOnClickListener(R.id.tv_set_default_address);
        helper.addOnClickListener(R.id.tv_edit_address);
        helper.addOnClickListener(R.id.tv_delete_address);


    }
}
