/*
 * Binds area names into rows and marks the selected one with a tag icon and highlighted text.
 * Selection is read only from each item's selected flag, so changing that flag and rebinding is
 * what moves the mark.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.ProvinceItemBean;

public class ProvinceAdapter extends BaseRecyclerAdapter<ProvinceItemBean, BaseViewHolder> {

    /**
     * Holds the text view of the most recently bound row and is replaced on every bind.
     */
    private TextView areaView;
    private int selectedPosition = -1;
    private ProvinceSelectListener selectListener;
    public ProvinceAdapter(Context context, int layoutResId, List<ProvinceItemBean> data) {
        super( layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceItemBean item,final int position) {
        helper.setText(R.id.tv_area,item.getName());
        areaView = helper.getView(R.id.tv_area);
        // Both branches set the icon and the color, so a recycled row never keeps the previous
        // item's look.
        if(item.isSelected()) {

            helper.setVisible(R.id.img_tag_selected, true);
            areaView.setTextColor(ContextCompat.getColor(mContext, R.color.color_F10100));
        }else {
            helper.setVisible(R.id.img_tag_selected,false);
            areaView.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000));
        }
    }


    public void setOnSelectListener(ProvinceSelectListener listener){
        this.selectListener = listener;
    }

    public interface ProvinceSelectListener{
        void onSelect(int position);
    }
}
