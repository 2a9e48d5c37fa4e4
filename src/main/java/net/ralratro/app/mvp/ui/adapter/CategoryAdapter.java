/*
 * Binds each category to a single text row and marks the selected category with a larger text size
 * and a different background, while unselected rows get the smaller size and the other background.
 * Both branches set size and color, so a recycled row never keeps the look of the item it showed
 * before.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.CategoryBean;

public class CategoryAdapter extends BaseRecyclerAdapter<CategoryBean, BaseViewHolder> {

    public CategoryAdapter(Context context, int layoutResId, List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CategoryBean categoryBean, int position) {
        viewHolder.setText(R.id.tv_category_name, categoryBean.getName());

        TextView tv_category_name = viewHolder.getView(R.id.tv_category_name);
        if (categoryBean.isSelect()) {
            // A selected row simulates a tap on its item view on every bind, so any click listener
            // attached to that view runs for it.
            viewHolder.itemView.performClick();
            tv_category_name.setTextSize(14);
            tv_category_name.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fff));
        } else {
            tv_category_name.setTextSize(12);
            tv_category_name.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F6F6F6));
        }
    }
}
