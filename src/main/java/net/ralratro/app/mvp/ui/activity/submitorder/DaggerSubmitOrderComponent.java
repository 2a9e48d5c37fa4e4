/*
 * Builds the dependency graph for the order submission screen and fills a SubmitOrderActivity with
 * its presenter, layout manager and adapter. Builder collects the module and the application-wide
 * AppComponent, and build checks that both are present. The constructor then wires every provider
 * once in initialize. inject goes through injectActivity, which calls providePresenter; the
 * presenter's constructor gets the shared model and view, and its fields are filled from
 * AppComponent. Providers wrapped by DoubleCheck hand out one instance for the life of this
 * component, while each presenter request builds a new presenter.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import android.support.v7.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.MakeOrderBean;

public final class DaggerSubmitOrderComponent implements SubmitOrderComponent {
    /**
     * Adapts AppComponent's repository manager to a Provider so the model factory can pull it when
     * the model is first built.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider<SubmitOrderModel> submitOrderModelProvider;
    /**
     * Kept so injectPresenter can read the error handler, app manager and application from it each
     * time a presenter is built.
     */
    private com.jess.arms.di.component.AppComponent appComponent;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private Provider<List<MakeOrderBean.OrderItemVosBean>> itemListProvider;

    private Provider<SubmitOrderContract.Model> modelProvider;
    private Provider<SubmitOrderContract.View2> viewProvider;
    private Provider<BaseRecyclerAdapter> adapterProvider;

    private DaggerSubmitOrderComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * checkNotNull throws NullPointerException with the given message if AppComponent returns null
     * for any of the three fields.
     */
    private SubmitOrderPresenter injectPresenter(SubmitOrderPresenter instance) {
        SubmitOrderPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method"));
        SubmitOrderPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method"));
        SubmitOrderPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }


    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Order matters: the repository provider comes first because the model factory needs it,
        // and the model factory comes before the model binding that wraps it.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // DoubleCheck caches the first result, so every model request in this component gets the
        // same SubmitOrderModel and fetches the repository manager only once.
        this.submitOrderModelProvider = DoubleCheck.provider(SubmitOrderModel_Factory.create(repositoryManagerProvider));
        this.modelProvider =
                DoubleCheck.provider(SubmitOrderModule_ProvideModelFactory.create(builder.module, submitOrderModelProvider));
        this.viewProvider = DoubleCheck.provider(SubmitOrderModule_ProvideViewFactory.create(builder.module));
        this.appComponent = builder.appComponent;
        this.layoutManagerProvider = DoubleCheck.provider(SubmitOrderModule_ProvideLayoutManagerFactory.create(builder.module));
        // The item list is wired before the adapter because the adapter factory takes it, so the
        // cached list is the same instance the adapter holds.
        this.itemListProvider=DoubleCheck.provider(SubmitOrderModule_ProvideListFactory.create(builder.module));
       this.adapterProvider=DoubleCheck.provider(SubmitOrderModule_ProvideOrderItemsFactory.create(builder.module,itemListProvider));
    }

    private SubmitOrderActivity injectActivity(SubmitOrderActivity instance) {
        // The presenter is injected first, then the layout manager and adapter, and all three are
        // written straight into the activity's fields.
        BaseActivityMembersInjector.injectPresenter(instance, providePresenter());
        SubmitOrderActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        SubmitOrderActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Not cached: each call makes a new presenter, but the model and view passed in are the
     * DoubleCheck singletons, so presenters from one component share them.
     */
    private SubmitOrderPresenter providePresenter() {
        return injectPresenter(
                SubmitOrderPresenter_Factory.newInstance(
                        modelProvider.get(),
                        viewProvider.get()));
    }

    @Override
    public void inject(SubmitOrderActivity activity) {
        injectActivity(activity);
    }

    /**
     * Both setters reject null at once with NullPointerException, and build refuses to run until
     * both have been called.
     */
    public static final class Builder {
        private SubmitOrderModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(SubmitOrderModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public SubmitOrderComponent build() {
            // The module is checked before AppComponent, so when both are missing the message
            // names SubmitOrderModule.
            if (module == null) {
                throw new IllegalStateException(SubmitOrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSubmitOrderComponent(this);
        }
    }


    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Asks AppComponent on every call and keeps nothing itself; the caching comes from the
            // DoubleCheck around the model factory.
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
