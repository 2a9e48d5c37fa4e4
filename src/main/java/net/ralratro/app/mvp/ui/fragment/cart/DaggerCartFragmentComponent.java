/*
 * Builds the object graph for the cart fragment and injects it. The Builder needs a
 * CartFragmentModule and an AppComponent. initialize then wraps each model and module factory in a
 * DoubleCheck provider, so the model, view, list and adapter are each made once per component.
 * inject creates a fresh presenter from the cached model and view. It fills the presenter's fields
 * from the AppComponent and from the cached list and adapter, then hands the presenter and that
 * same adapter to the fragment. Because of the caching, the presenter and the fragment share one
 * adapter and one list.
 */
package net.ralratro.app.mvp.ui.fragment.cart;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ShopCartBean;

public final class DaggerCartFragmentComponent implements CartFragmentComponent {
    private RepositoryProvider repositoryProvider;

    private Provider<CartFragmentModel> cartModelProvider;

    /**
     * Interface-typed model; it reads from cartModelProvider, so it hands out the same cached
     * CartFragmentModel rather than a second one.
     */
    private Provider<CartFragmentContract.Model> modelProvider;

    private Provider<CartFragmentContract.View2> viewProvider;

    /**
     * Kept after initialize because presenter injection reads the error handler, manager and
     * application from it again on each inject call.
     */
    private com.jess.arms.di.component.AppComponent appComponent;

    private Provider<List<ShopCartBean>> dataProvider;

    private Provider<BaseRecyclerAdapter> adapterProvider;

    private DaggerCartFragmentComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // RepositoryProvider reads appComponent.repositoryManager() again on each get(). The cached model provider
        // built next is what limits it to a single call.
        this.repositoryProvider = new RepositoryProvider(builder.appComponent);
        this.cartModelProvider =
                DoubleCheck.provider(CartFragmentModel_Factory.create(repositoryProvider));
        this.modelProvider =
                DoubleCheck.provider(
                        CartFragmentModule_ProvideModelFactory.create(
                                builder.cartModule, cartModelProvider));
        this.viewProvider =
                DoubleCheck.provider(CartFragmentModule_ProvideViewFactory.create(builder.cartModule));
        this.appComponent = builder.appComponent;
        this.dataProvider =
                DoubleCheck.provider(CartFragmentModule_ProvideListFactory.create(builder.cartModule));
        // The adapter factory takes the cached dataProvider, so the adapter is built on the same
        // list instance that the presenter later receives.
        this.adapterProvider =
                DoubleCheck.provider(
                        CartFragmentModule_ProvideAdapterFactory.create(builder.cartModule, dataProvider));
    }

    @Override
    public void inject(CartFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Each call builds a new presenter, while the adapter given to the fragment is the cached
     * instance that presenter also holds.
     */
    private CartFragment injectFragment(CartFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, providePresenter());
        CartFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Constructs the presenter from the cached model and view, then fills its injected fields
     * before returning it.
     */
    private CartFragmentPresenter providePresenter() {
        return injectPresenter(
                CartFragmentPresenter_Factory.newInstance(modelProvider.get(), viewProvider.get()));
    }

    /**
     * Each AppComponent value is null-checked and raises NullPointerException with the given
     * message if the component returns null.
     */
    private CartFragmentPresenter injectPresenter(CartFragmentPresenter instance) {
        CartFragmentPresenter_MembersInjector.injectErrorHandler(
                instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        CartFragmentPresenter_MembersInjector.injectImageLoader(
                instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        CartFragmentPresenter_MembersInjector.injectApplication(
                instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        CartFragmentPresenter_MembersInjector.injectList(instance, dataProvider.get());
        CartFragmentPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    public static final class Builder {
        private CartFragmentModule cartModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails fast with IllegalStateException naming the first unset dependency, checking the
         * module before the AppComponent.
         */
        public CartFragmentComponent build() {
            if (cartModule == null) {
                throw new IllegalStateException(CartFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCartFragmentComponent(this);
        }

        /**
         * Rejects null at once, so build() can only report a module that was never set at all.
         */
        public Builder cartModule(CartFragmentModule cartModule) {
            this.cartModule = Preconditions.checkNotNull(cartModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider so the model factory can take it like
     * any other dependency; a null result raises NullPointerException.
     */
    private static class RepositoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
