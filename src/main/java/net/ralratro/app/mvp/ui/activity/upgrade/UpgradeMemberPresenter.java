/*
 * Presenter for the upgrade-member screen. It is built with the model and view contracts, then
 * given the error handler, AppManager, Application, goods list and adapter by field injection.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ActivityGoodsBean;

public class UpgradeMemberPresenter extends BasePresenter<UpgradeMemberContract.UpgradeMemberModelContract, UpgradeMemberContract.UpgradeMemberViewContract> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    com.jess.arms.integration.AppManager appManager;
    @Inject
    Application application;
    /**
     * The component supplies its cached goods list here, from the same provider the adapter
     * factory was given.
     */
    @Inject
    List<ActivityGoodsBean> datas;
    @Inject
    BaseRecyclerAdapter adapter;

    /**
     * Field injection happens after this returns, so the five injected fields are null inside the
     * constructor.
     */
    @Inject
    public UpgradeMemberPresenter(UpgradeMemberContract.UpgradeMemberModelContract model, UpgradeMemberContract.UpgradeMemberViewContract rootView) {
        super(model, rootView);
    }

    public void requestData(String testJson, boolean isLoadMore, boolean byPullDown, boolean isCalledAfterClickEvent) {
    }

    /**
     * Runs super.onDestroy() first, then drops every injected reference. Any use of these fields after onDestroy()
     * sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.datas = null;
        this.adapter = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
