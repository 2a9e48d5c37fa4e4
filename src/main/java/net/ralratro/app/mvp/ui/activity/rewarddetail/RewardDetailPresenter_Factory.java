/*
 * Builds RewardDetailPresenter from seven providers. The model and view go to the constructor. The
 * error handler, app manager, application, data list and adapter are then written into its fields
 * through the static setters of RewardDetailPresenter_MembersInjector. get() delegates to the
 * provider-taking newInstance, so each call builds a new presenter and calls get() once on every
 * provider. Whether those values are shared depends on the providers. The two-argument newInstance
 * returns a presenter with none of those fields set.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import android.app.Application;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.DateRebateItemInfoBean;

public final class RewardDetailPresenter_Factory implements Factory<RewardDetailPresenter> {
    private final Provider<RewardDetailContract.Model> modelProvider;

    private final Provider<RewardDetailContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<List<DateRebateItemInfoBean>> listProvider;

    private final Provider<BaseRecyclerAdapter> adapterProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get().
     */
    public RewardDetailPresenter_Factory(
        Provider<RewardDetailContract.Model> modelProvider,
        Provider<RewardDetailContract.View2> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider,
        Provider<Application> applicationProvider,
        Provider<List<DateRebateItemInfoBean>> listProvider,
        Provider<BaseRecyclerAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.listProvider = listProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public RewardDetailPresenter get() {
        // The providers are passed on unresolved. The overload below calls each get() in a fixed
        // order: model, view, then the five fields.
        return newInstance(
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            appManagerProvider,
            applicationProvider,
            listProvider,
            adapterProvider);
    }

    /**
     * Only constructs the presenter. Its five injectable fields keep their defaults until the
     * caller sets them, for example with the injector's static methods.
     */
    public static RewardDetailPresenter newInstance(
        RewardDetailContract.Model model, RewardDetailContract.View2 rootView) {
        return new RewardDetailPresenter(model, rootView);
    }

    public static RewardDetailPresenter_Factory create(
        Provider<RewardDetailContract.Model> modelProvider,
        Provider<RewardDetailContract.View2> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider,
        Provider<Application> applicationProvider,
        Provider<List<DateRebateItemInfoBean>> listProvider,
        Provider<BaseRecyclerAdapter> adapterProvider) {
        return new RewardDetailPresenter_Factory(
            modelProvider,
            viewProvider,
            errorHandlerProvider,
            appManagerProvider,
            applicationProvider,
            listProvider,
            adapterProvider);
    }

    public static RewardDetailPresenter newInstance(
        Provider<RewardDetailContract.Model> modelProvider,
        Provider<RewardDetailContract.View2> viewProvider,
        Provider<RxErrorHandler> errorHandlerProvider,
        Provider<com.jess.arms.integration.AppManager> appManagerProvider,
        Provider<Application> applicationProvider,
        Provider<List<DateRebateItemInfoBean>> listProvider,
        Provider<BaseRecyclerAdapter> adapterProvider) {
        // The constructor runs before any field is injected, so code in RewardDetailPresenter's
        // constructor sees errorHandler, appManager, application, dataList and adapter still null.
        RewardDetailPresenter presenter =
            new RewardDetailPresenter(modelProvider.get(), viewProvider.get());
        RewardDetailPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        RewardDetailPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        RewardDetailPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        RewardDetailPresenter_MembersInjector.injectList(presenter, listProvider.get());
        // The adapter is fetched after the list. RewardDetailAdapterFactory also builds its
        // adapter from a list provider. The presenter's dataList and the adapter's list are
        // therefore the same object only if that list provider returns one shared instance.
        RewardDetailPresenter_MembersInjector.injectAdapter(presenter, adapterProvider.get());
        return presenter;
    }
}
