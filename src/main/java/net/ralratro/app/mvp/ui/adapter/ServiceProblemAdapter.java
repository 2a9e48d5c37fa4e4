/*
 * Lists service problems with a check icon whose selected state mirrors each item's select flag.
 * Taps on the icon are reported only through the adapter's child-click id. A change to the flag
 * shows on screen only after the row is bound again.
 */
package net.ralratro.app.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.BaseViewHolder;
import net.ralratro.app.mvp.model.entity.ServiceProblemBean;


public class ServiceProblemAdapter extends BaseRecyclerAdapter<ServiceProblemBean, BaseViewHolder> {

    private com.jess.arms.di.component.AppComponent mAppComponent;
    private com.jess.arms.http.imageloader.ImageLoader mImageLoader;

    public ServiceProblemAdapter(Context context, int layoutResId, List<ServiceProblemBean> data) {
        super(layoutResId, data);
        mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceProblemBean item, int position) {
        holder.setText(R.id.tv_problem,item.getProblem());
        ImageView iconCheck = holder.getView(R.id.icon_check_state);
        // Set on every bind so a recycled icon never keeps another row's selection.
        iconCheck.setSelected(item.isSelect());
        holder.addOnClickListener(R.id.icon_check_state);

    }
}
