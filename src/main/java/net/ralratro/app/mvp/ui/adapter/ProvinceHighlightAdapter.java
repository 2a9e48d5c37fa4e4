/*
 * Binds area names into rows with a grey background for the selected one and keeps a single
 * selection on tap. Bind paints each row from its item's selected flag. The click listener
 * registered during bind moves the selection directly: it flags and paints the tapped row, clears
 * the previously tracked one, records the new position and reports it.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;

public class ProvinceHighlightAdapter extends BaseRecyclerAdapter<ProvinceItemBean, BaseViewHolder> {


    /**
     * Position of the last row picked by tap; it stays -1 until the first tap and is not set from
     * items that arrive already flagged.
     */
    private int selectedPosition = -1;
    private View selectedView;
    private HighlightSelectListener selectListener;

    public ProvinceHighlightAdapter(Context context, int layoutResId, List<ProvinceItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceItemBean item, int position) {

        helper.setText(R.id.tv_area, item.getName());
        View tvArea;
        if (item.isSelected()) {
            selectedView = helper.getView(R.id.tv_area);
            tvArea = selectedView;
            tvArea.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_999));

        } else {
            tvArea = helper.getView(R.id.tv_area);
            tvArea.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_fff));

        }

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                //  选中   未选中
                ProvinceItemBean temp = (ProvinceItemBean) adapter.getItem(position);
                // Example: tapping 2 then 5 clears item 2, greys item 5 and reports 5; tapping 5
                // again changes nothing but still reports 5.
                if (selectedPosition != position) {

                    //选中状态的改变
                    view.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_999));
                    temp.setSelected(true);

                    try {
                        ProvinceItemBean lastBean = (ProvinceItemBean) adapter.getItem(selectedPosition);
                            lastBean.setSelected(false);
                        View lastView = getViewByPosition(selectedPosition,R.id.tv_area);
                        lastView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_fff));

                    } catch (Exception e) {
                        // 之前没有选中项或其视图不可见时忽略
                    }
                    // Updated only after the old row is cleared, because the clearing step reads
                    // the previous position.
                    selectedPosition = position;
                }
                // The listener is told on every tap, including a repeat tap on the row that is
                // already selected.
                if(selectListener != null){
                    selectListener.onSelect(selectedPosition);
                }



            }
        });
    }

    public void setOnSelectListener(HighlightSelectListener listener) {
        this.selectListener = listener;
    }

    public interface HighlightSelectListener {
        void onSelect(int selectedPosition);
    }
}
