/*
 * Shows each pop-menu item's label in a single text view. The Context argument is not used, and
 * click handling is left to the base adapter's listeners.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.ui.dialog.PopMenuDialog;

public class TextItemAdapter extends BaseRecyclerAdapter<PopMenuDialog.PopMenuItem,BaseViewHolder> {

    public TextItemAdapter(Context context, int layoutResId, List<PopMenuDialog.PopMenuItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PopMenuDialog.PopMenuItem item, int position) {
        holder.setText(R.id.tv_item,item.getLabel());
    }

}
