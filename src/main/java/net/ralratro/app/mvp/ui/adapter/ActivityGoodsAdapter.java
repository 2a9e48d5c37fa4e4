/*
 * Wraps a list of ActivityGoodsBean rows in the shared recycler adapter base with a
 * caller-supplied layout; binding writes nothing into the row views, so each row shows its layout
 * as inflated.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;

import java.util.List;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.ActivityGoodsBean;

public class ActivityGoodsAdapter extends BaseRecyclerAdapter<ActivityGoodsBean,BaseViewHolder> {


    public ActivityGoodsAdapter(Context context, int layoutResId,  List<ActivityGoodsBean> data) {
        super( layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityGoodsBean item, int position) {

    }
}
