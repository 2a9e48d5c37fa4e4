/*
 * Wires SalesActivity to its presenter. The Builder collects a SalesModule and an AppComponent,
 * and build() rejects either one if it is missing. initialize() then sets up cached providers for
 * the SalesModel, its contract binding and the view. inject() builds a new SalesPresenter from
 * those providers and fills its error handler, app manager and application from the AppComponent.
 * It then hands the presenter to the activity through BaseActivityMembersInjector.
 */
package net.ralratro.app.mvp.ui.activity.sales;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

/**
 * dagger2入口
 */

public final class DaggerSalesActivityComponent implements SalesActivityComponent {
    /**
     * Kept so that injectPresenter can read rxErrorHandler, appManager and application on each
     * injection.
     */
    private com.jess.arms.di.component.AppComponent appComponent;
    private ArmsComponentProvider serviceProvider;
    /**
     * Despite its name, it yields the SalesContract.Model that createPresenter passes as the
     * presenter's first argument.
     */
    private Provider<SalesContract.Model> presenterProvider;
    private Provider<SalesContract.View2> viewProvider;
    private Provider<SalesModel> modelProvider;

    private DaggerSalesActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.serviceProvider = new ArmsComponentProvider(builder.armsComponent);

        // DoubleCheck keeps one SalesModel per component. component.repositoryManager() is therefore read once per
        // component, even though ArmsComponentProvider does not cache.
        this.modelProvider = DoubleCheck.provider(SalesModel_Factory.create(serviceProvider));

        // Must be created after modelProvider because it wraps it. The DoubleCheck here caches the
        // contract value, so repeated get() calls return the same SalesModel instance for this
        // component.
        this.presenterProvider = DoubleCheck.provider(SalesModule_ProvideModelFactory
                .create(builder.module, modelProvider));

        // Caches the view, which is the object handed to the SalesModule constructor; for
        // SalesActivity that is the activity itself.
        this.viewProvider = DoubleCheck.provider(SalesModule_ProvideViewFactory.create(builder.module));

        this.appComponent = builder.armsComponent;
    }

    /**
     * Each dependency is read from appComponent at injection time. If one returns null, a
     * NullPointerException with the component-method message is thrown, and the fields set before
     * it stay set.
     */
    private SalesPresenter injectPresenter(SalesPresenter presenter) {
        SalesPresenter_MembersInjector.injectErrorHandler(presenter,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        SalesPresenter_MembersInjector.injectAppManager(presenter,
                Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        SalesPresenter_MembersInjector.injectApplication(presenter,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return presenter;
    }

    @Override
    public void inject(SalesActivity activity) {
        injectActivity(activity);
    }

    private SalesActivity injectActivity(SalesActivity instance) {
        // A new presenter is built on every inject call even though model and view are cached.
        // Injecting the same activity twice therefore hands it a second presenter.
        BaseActivityMembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private SalesPresenter createPresenter() {
        // The model and view are resolved before the presenter exists, and the three fields are
        // set only afterwards. The SalesPresenter constructor therefore sees errorHandler,
        // appManager and application as null.
        return injectPresenter(
                SalesPresenter_Factory.newInstance(presenterProvider.get(), viewProvider.get()));
    }

    public static final class Builder {
        private SalesModule module;
        private com.jess.arms.di.component.AppComponent armsComponent;

        private Builder() {
        }

        /**
         * Both setters must be called before build(). A missing one gives IllegalStateException
         * naming the class, for example SalesModule's canonical name followed by "must be set".
         */
        public SalesActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException("" + SalesModule.class.getCanonicalName() + " must be set");
            }
            if (armsComponent == null) {
                throw new IllegalStateException(
                        "" + com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSalesActivityComponent(this);
        }

        public Builder salesModule(SalesModule module) {
            // Passing null fails here with NullPointerException, before build() is reached.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent component) {
            this.armsComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Adapts the AppComponent's repositoryManager() to a Provider so that SalesModel_Factory can
     * take it. A null result throws NullPointerException.
     */
    private static class ArmsComponentProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent component;

        ArmsComponentProvider(com.jess.arms.di.component.AppComponent component) {
            this.component = component;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(component.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
