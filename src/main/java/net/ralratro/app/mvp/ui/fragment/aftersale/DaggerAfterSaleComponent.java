/*
 * Builds the object graph for the after-sale screen from a fragment module and an app component,
 * then injects it into a fragment. The Builder checks both inputs, and the constructor runs
 * initialize once to wire cached providers. Each inject call creates a new presenter and fills its
 * fields from the app component and the cached providers. It then hands that presenter, the layout
 * manager and the adapter to the fragment. Items and adapter come from single-instance providers,
 * so the fragment and presenter receive one shared adapter, and the adapter factory is fed the
 * same item list the presenter gets.
 */
package net.ralratro.app.mvp.ui.fragment.aftersale;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AfterSalesItemBean;

public final class DaggerAfterSaleComponent implements AfterSaleFragmentComponent {
    private Provider<AfterSaleFragmentContract.Model> viewProvider;
    private Provider<AfterSaleFragmentContract.View2> listenerProvider;
    private Provider<List<AfterSalesItemBean>> itemsProvider;
    private Provider<BaseRecyclerAdapter> adapterProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    /**
     * Kept so the presenter setters can read the application, app manager and error handler from
     * it on every injection rather than caching them.
     */
    private com.jess.arms.di.component.AppComponent appComponent;
    private ComponentValueProvider componentValueProvider;
    private Provider<AfterSaleFragmentModel> modelProvider;

    private DaggerAfterSaleComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory receives providers assigned earlier.
     * componentValueProvider must exist before modelProvider, modelProvider before viewProvider,
     * and itemsProvider before adapterProvider. Swapping them would pass a still-null field into a
     * factory.
     */
    private void initialize(final Builder builder) {
        this.componentValueProvider = new ComponentValueProvider(builder.appComponent);
        // DoubleCheck caches the first get() result and returns it on every later call, giving one
        // model, list, adapter and layout manager per component instance.
        this.modelProvider = DoubleCheck.provider(AfterSaleFragmentModelFactory.create(componentValueProvider));
        this.viewProvider = DoubleCheck.provider(ModuleProvideModelFactory.create(builder.fragmentModule, modelProvider));
        this.listenerProvider = DoubleCheck.provider(ModuleProvideViewFactory.create(builder.fragmentModule));
        this.appComponent = builder.appComponent;
        this.itemsProvider = DoubleCheck.provider(ModuleProvideListFactory.create(builder.fragmentModule));
        this.adapterProvider = DoubleCheck.provider(ModuleProvideAdapterFactory.create(builder.fragmentModule, itemsProvider));
        this.layoutManagerProvider = DoubleCheck.provider(ModuleProvideLayoutManagerFactory.create(builder.fragmentModule));
    }

    @Override
    public void inject(AfterSaleFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The presenter is set before the layout manager and adapter. The adapter get() here returns
     * the same cached object that createPresenter already handed to the presenter.
     */
    private AfterSaleFragment injectFragment(AfterSaleFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, createPresenter());
        AfterSaleFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        AfterSaleFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Not cached: every inject call builds a fresh presenter from the cached viewProvider and
     * listenerProvider values, then fills its fields.
     */
    private AfterSaleFragmentPresenter createPresenter() {
        return injectPresenter(AfterSaleFragmentPresenterFactory.newInstance(viewProvider.get(), listenerProvider.get()));
    }

    private AfterSaleFragmentPresenter injectPresenter(AfterSaleFragmentPresenter instance) {
        // checkNotNull throws a NullPointerException with this message if the app component
        // returns null, so the presenter never receives a null application, app manager or error
        // handler.
        AfterSaleFragmentPresenter_MembersInjector.injectApplication(instance, Preconditions
            .checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        AfterSaleFragmentPresenter_MembersInjector.injectArmsManager(instance, Preconditions
            .checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        AfterSaleFragmentPresenter_MembersInjector.injectErrorHandler(instance, Preconditions
            .checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        AfterSaleFragmentPresenter_MembersInjector.injectItems(instance, itemsProvider.get());
        AfterSaleFragmentPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    public static final class Builder {
        private AfterSaleFragmentModule fragmentModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required. A missing one fails here with an IllegalStateException naming
         * its class, before any provider is wired.
         */
        public AfterSaleFragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(AfterSaleFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAfterSaleComponent(this);
        }

        public Builder fragmentModule(AfterSaleFragmentModule fragmentModule) {
            // A null argument fails at once in checkNotNull, so build() only ever sees fields that
            // were never set, not explicit nulls.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // Supplies the repository manager held by the app component.
    private static class ComponentValueProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ComponentValueProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Looks up the repository manager on every call instead of storing it, and throws a
         * NullPointerException if the app component returns null.
         */
        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return provideValue();
        }

        private com.jess.arms.integration.IRepositoryManager provideValue() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
