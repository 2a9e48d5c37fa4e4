/*
 * Wires one RewardDetailActivity. The Builder collects a RewardDetailModule and the app-wide
 * AppComponent, initialize turns them into providers, and inject builds a RewardDetailPresenter
 * and sets it, the layout manager and the adapter on the activity. Every provider except the
 * repository one is wrapped in DoubleCheck, so within one component each binding is created once
 * and shared. As a result the activity and the presenter get the same adapter, built on the same
 * list the presenter receives as dataList.
 */
package net.ralratro.app.mvp.ui.activity.rewarddetail;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import javax.inject.Provider;


import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.DateRebateItemInfoBean;

public final class DaggerRewardDetailComponent implements RewardDetailComponent {
    private Provider<RewardDetailModel> modelProvider;

    private Provider<RewardDetailContract.Model> bindingProvider;

    private Provider<RewardDetailContract.View2> viewProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private com.jess.arms.di.component.AppComponent applicationComponent;

    private Provider<List<DateRebateItemInfoBean>> provideDataListProvider;

    private Provider<BaseRecyclerAdapter> adapterProvider;

    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private DaggerRewardDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Order matters here, because each factory captures the provider objects passed to create
        // at this moment. The repository provider must exist before the model, the model before
        // the binding, and the data list before the adapter; otherwise a factory would receive a
        // null provider.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.applicationComponent);
        this.modelProvider =
                DoubleCheck.provider(RewardDetailModelFactory.create(repositoryManagerProvider));
        this.bindingProvider =
                DoubleCheck.provider(
                        RewardDetailBindingFactory.create(builder.rewardDetailModule, modelProvider));
        this.viewProvider =
                DoubleCheck.provider(RewardDetailViewFactory.create(builder.rewardDetailModule));
        this.applicationComponent = builder.applicationComponent;
        // DoubleCheck keeps one list per component, so the adapter created on the next line and
        // the presenter's dataList field refer to the same ArrayList.
        this.provideDataListProvider = DoubleCheck.provider(RewardDetailModuleProvideDataListFactory.create(builder.rewardDetailModule));
        this.adapterProvider = DoubleCheck.provider(RewardDetailAdapterFactory.create(builder.rewardDetailModule, provideDataListProvider));
        this.layoutManagerProvider = DoubleCheck.provider(RewardDetailModuleProvideLayoutManagerFactory.create(builder.rewardDetailModule));
    }

    @Override
    public void inject(RewardDetailActivity activity) {
        injectActivity(activity);
    }

    /**
     * Not cached: each call constructs a new presenter from the shared model binding and view,
     * then fills in its fields. injectActivity calls it once per inject.
     */
    private RewardDetailPresenter getPresenter() {
        return injectPresenter(
                RewardDetailPresenter_Factory.newInstance(
                        bindingProvider.get(), viewProvider.get()));
    }

    private RewardDetailPresenter injectPresenter(RewardDetailPresenter instance) {
        // Each AppComponent value is checked for null. A component method that returns null stops
        // injection with a NullPointerException carrying the message shown, instead of leaving the
        // field empty.
        RewardDetailPresenter_MembersInjector.injectErrorHandler(
                instance,
                Preconditions.checkNotNull(
                        applicationComponent.rxErrorHandler(),
                        "Cannot return null from a non-@Nullable component method"));
        RewardDetailPresenter_MembersInjector.injectAppManager(
                instance,
                Preconditions.checkNotNull(
                        applicationComponent.appManager(),
                        "Cannot return null from a non-@Nullable component method"));
        RewardDetailPresenter_MembersInjector.injectApplication(
                instance,
                Preconditions.checkNotNull(
                        applicationComponent.application(),
                        "Cannot return null from a non-@Nullable component method"));
        RewardDetailPresenter_MembersInjector.injectList(instance, provideDataListProvider.get());
        RewardDetailPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    private RewardDetailActivity injectActivity(RewardDetailActivity instance) {
        // The presenter is set first, then the layout manager and adapter. Those two come from
        // scoped providers, so injecting a second activity through the same component reuses them
        // but creates a new presenter.
        BaseActivityMembersInjector.injectPresenter(instance, getPresenter());
        RewardDetailActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        RewardDetailActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    public static final class Builder {
        private RewardDetailModule rewardDetailModule;

        private com.jess.arms.di.component.AppComponent applicationComponent;

        private Builder() {
        }

        public Builder rewardDetailModule(RewardDetailModule rewardDetailModule) {
            this.rewardDetailModule = Preconditions.checkNotNull(rewardDetailModule);
            return this;
        }

        public Builder applicationComponent(com.jess.arms.di.component.AppComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * The setters already reject null, so these checks catch a setter that was never called. A
         * missing part throws IllegalStateException naming the class that must be set.
         */
        public RewardDetailComponent build() {
            if (rewardDetailModule == null) {
                throw new IllegalStateException(
                        RewardDetailModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRewardDetailComponent(this);
        }
    }

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent applicationComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    applicationComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
