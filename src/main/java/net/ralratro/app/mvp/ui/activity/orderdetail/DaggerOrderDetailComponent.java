/*
 * Builds the order-detail object graph and injects it into OrderDetailActivity. The Builder
 * requires both an OrderDetailModule and an AppComponent. initialize chains the factories: the
 * repository manager from AppComponent feeds OrderDetailModel, which feeds the contract Model,
 * while the module supplies the view, layout manager, item list and adapter. Each of these except
 * the repository manager is wrapped in DoubleCheck, so the component creates it once and reuses
 * it. Each inject call builds a new presenter, fills its AppComponent-supplied fields, then sets
 * the presenter, layout manager and adapter on the activity.
 */
package net.ralratro.app.mvp.ui.activity.orderdetail;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.MakeOrderResponseBean;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
    /**
     * Not wrapped in DoubleCheck, so each get asks AppComponent for the repository manager again.
     * In practice it is read only once, when orderDetailModelProvider first builds the model.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<OrderDetailModel> orderDetailModelProvider;
    private Provider<OrderDetailContract.Model> modelProvider;
    private Provider<OrderDetailContract.View2> viewProvider;
    private com.jess.arms.di.component.AppComponent appComponent;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    /**
     * Scoped, so adapterProvider receives this same list object whenever it is read.
     */
    private Provider<List<MakeOrderResponseBean.OrderItemDtosBean>> orderItemsProvider;
    private Provider<BaseRecyclerAdapter> adapterProvider;

    private DaggerOrderDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters. repositoryManagerProvider must exist before the model
     * factory that takes it, and orderItemsProvider before the adapter factory. DoubleCheck caches
     * the first get: for example, two inject calls on one component share one adapter and one
     * layout manager.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.orderDetailModelProvider = dagger.internal.DoubleCheck.provider(OrderDetailModel_Factory.create(repositoryManagerProvider));
        this.modelProvider = dagger.internal.DoubleCheck.provider(OrderDetailModule_ProvideModelFactory.create(builder.orderDetailModule, orderDetailModelProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(OrderDetailModule_ProvideViewFactory.create(builder.orderDetailModule));
        // Kept so that injectPresenter can pull rxErrorHandler, appManager and application on
        // every call.
        this.appComponent = builder.appComponent;
        this.layoutManagerProvider = dagger.internal.DoubleCheck.provider(OrderDetailModule_ProvideLayoutManagerFactory.create(builder.orderDetailModule));
        this.orderItemsProvider = dagger.internal.DoubleCheck.provider(OrderDetailModule_ProvideOrderItemsFactory.create(builder.orderDetailModule));
        this.adapterProvider = dagger.internal.DoubleCheck.provider(OrderDetailModule_ProvideAdapterFactory.create(builder.orderDetailModule, orderItemsProvider));
    }

    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {
        injectActivity(orderDetailActivity);
    }

    /**
     * The presenter is set first. Reading adapterProvider then reads orderItemsProvider on its
     * first use. The activity argument is returned unchanged.
     */
    private OrderDetailActivity injectActivity(OrderDetailActivity orderDetailActivity) {
        BaseActivityMembersInjector.injectPresenter(orderDetailActivity, providePresenter());
        OrderDetailActivity_MembersInjector.setLayoutManager(orderDetailActivity, layoutManagerProvider.get());
        OrderDetailActivity_MembersInjector.setAdapter(orderDetailActivity, adapterProvider.get());
        return orderDetailActivity;
    }

    /**
     * Unscoped: each call constructs a new presenter from the cached model and view, then injects
     * its fields.
     */
    private OrderDetailPresenter providePresenter() {
        return injectPresenter(OrderDetailPresenter_Factory.newInstance(modelProvider.get(), viewProvider.get()));
    }

    private OrderDetailPresenter injectPresenter(OrderDetailPresenter instance) {
        // Each checkNotNull turns a null from AppComponent into a NullPointerException carrying
        // this message, instead of leaving the presenter field null.
        OrderDetailPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        OrderDetailPresenterMembersInjector.injectManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        OrderDetailPresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private OrderDetailModule orderDetailModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
            this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The setters already reject null at call time. build only checks that each setter was
         * called, throwing IllegalStateException that names the missing type.
         */
        public OrderDetailComponent build() {
            if (orderDetailModule == null) {
                throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderDetailComponent(this);
        }
    }

    /**
     * Adapts AppComponent.repositoryManager to a Provider, so OrderDetailModel_Factory can fetch
     * it lazily and fail with NullPointerException if it is null.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
