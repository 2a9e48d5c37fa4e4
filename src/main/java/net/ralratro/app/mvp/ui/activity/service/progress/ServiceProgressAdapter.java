/*
 * Renders each after-sale tracking entry as a timeline row, showing its time and a text that joins
 * the entry's content with the handler's name.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.AfterSaleProgressBean;

/**
 * 售后进度列表适配器
 */
public class ServiceProgressAdapter extends BaseRecyclerAdapter<AfterSaleProgressBean.ServiceTrackInfoDTO, BaseViewHolder> {
    public ServiceProgressAdapter(Context context, int layoutId, List<AfterSaleProgressBean.ServiceTrackInfoDTO> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleProgressBean.ServiceTrackInfoDTO item, int position) {
        // Row 0 hides the top connector and shows the latest marker, and the last row hides the
        // bottom connector. With 3 items, row 1 shows top and bottom and row 2 shows top only. A
        // single item hides both connectors.
        int size = getItemCount();
        if (position == 0) {
            helper.setVisible(R.id.view_top, false);
            helper.setVisible(R.id.view_center_latest, true);
        } else {
            helper.setVisible(R.id.view_top, true);
            helper.setVisible(R.id.view_center_latest, false);
        }
        if (position == size - 1) {
            helper.setVisible(R.id.view_bottom, false);
        } else {
            helper.setVisible(R.id.view_bottom, true);
        }
        helper.setText(R.id.tv_track_time, item.getCreateDate());
        String context = item.getContext();
        String createName = item.getCreateName();
        // Null or empty content and name become empty strings, so the line break and label are
        // still shown.
        helper.setText(R.id.tv_track_content, (TextUtils.isEmpty(context) ? "" : context) + "\n" + "经办人：" + (TextUtils.isEmpty(createName) ? "" : createName));

    }
}
