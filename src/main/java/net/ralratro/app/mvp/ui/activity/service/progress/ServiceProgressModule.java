/*
 * Supplies the progress screen's dependencies from the View passed to the constructor. It provides
 * the Model as the shared ServiceModel, the View itself, and a layout manager, an empty track list
 * and an adapter, all built with the view's Activity as Context. Every provider here is
 * activity-scoped.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import android.support.v7.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import net.ralratro.app.R;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AfterSaleProgressBean;
import net.ralratro.app.mvp.ui.activity.service.ServiceModel;

@Module
public class ServiceProgressModule {
    private ServiceProgressContract.View view;

    public ServiceProgressModule(ServiceProgressContract.View view) {
        this.view = view;
    }


    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ServiceProgressContract.Model provideModel(ServiceModel model) {
        return model;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    ServiceProgressContract.View provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager() {
        // view.getActivity() is called when the provider runs, so the view must be able to return
        // its Activity at injection time.
        return new LinearLayoutManager(view.getActivity());
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    List<AfterSaleProgressBean.ServiceTrackInfoDTO> provideTrackList() {
        return new ArrayList<AfterSaleProgressBean.ServiceTrackInfoDTO>();
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    BaseRecyclerAdapter provideTrackAdapter(List<AfterSaleProgressBean.ServiceTrackInfoDTO> trackList) {
        return new ServiceProgressAdapter(view.getActivity(), R.layout.item_service_progress_layout, trackList);
    }

}
