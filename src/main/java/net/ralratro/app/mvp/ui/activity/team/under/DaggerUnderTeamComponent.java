/*
 * Builds the under-team screen's object graph from an UnderTeamModule and the application-level
 * AppComponent. The Builder requires both; initialize turns the module's bindings into providers;
 * inject(activity) builds a presenter, fills its fields, and then fills the activity's presenter,
 * layout manager and adapter. Providers wrapped in DoubleCheck return one instance for the life of
 * this component, so the presenter and the activity receive the same team list and the same
 * adapter. The presenter itself is not cached: each inject call builds a new one.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import android.support.v7.widget.RecyclerView;


import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public final class DaggerUnderTeamComponent implements UnderTeamComponent {
    private com.jess.arms.di.component.AppComponent appComponent;

    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider<UnderTeamModel> underTeamModelProvider;

    private Provider<UnderTeamContract.Model> modelProvider;

    private Provider<UnderTeamContract.View2> viewProvider;

    private Provider<List<UserUnderTeamInfoBean.DataBean>> teamListProvider;

    private Provider<BaseRecyclerAdapter> adapterProvider;

    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private DaggerUnderTeamComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of these steps matters. The repository manager provider must exist before the
     * model factory that reads it, and the team list provider must exist before the adapter
     * factory that receives it.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.underTeamModelProvider = DoubleCheck.provider(UnderTeamModelFactory.create(repositoryManagerProvider));
        this.modelProvider = DoubleCheck.provider(ProvideModelFactory.create(builder.activityModule, underTeamModelProvider));
        this.viewProvider = DoubleCheck.provider(ProvideViewFactory.create(builder.activityModule));
        // Kept for injectUnderTeamPresenter, which asks the AppComponent directly for the error
        // handler, app manager and application each time it builds a presenter.
        this.appComponent = builder.appComponent;
        this.teamListProvider = DoubleCheck.provider(ProvideDatasFactory.create(builder.activityModule));
        this.adapterProvider = DoubleCheck.provider(ProvideAdapterFactory.create(builder.activityModule, teamListProvider));
        this.layoutManagerProvider = DoubleCheck.provider(ProvideLayoutManagerFactory.create(builder.activityModule));
    }

    @Override
    public void inject(UnderTeamActivity activity) {
        injectUnderTeamActivity(activity);
    }

    /**
     * Builds a fresh presenter from the cached model and view, then fills its fields. Because the
     * model and view providers are DoubleCheck-wrapped, repeated calls share the same model and
     * view.
     */
    private UnderTeamPresenter getUnderTeamPresenter() {
        return injectUnderTeamPresenter(UnderTeamPresenterFactory.newUnderTeamPresenter(modelProvider.get(), viewProvider.get()));
    }

    /**
     * The presenter is written through the BaseActivity injector because that field belongs to the
     * base class. The layout manager and adapter are this activity's own fields.
     */
    private UnderTeamActivity injectUnderTeamActivity(UnderTeamActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, getUnderTeamPresenter());
        UnderTeamActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        UnderTeamActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());

        return instance;
    }

    /**
     * The three AppComponent values are checked for null on every call. The team list and adapter
     * come from the DoubleCheck providers, so the presenter appends rows to the very adapter the
     * activity displays.
     */
    private UnderTeamPresenter injectUnderTeamPresenter(UnderTeamPresenter instance) {
        UnderTeamPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        UnderTeamPresenterMembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        UnderTeamPresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        UnderTeamPresenterMembersInjector.injectTeamList(instance, teamListProvider.get());
        UnderTeamPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Defers the repository manager lookup until the model is first built. If the AppComponent
     * returns null, the lookup fails with a NullPointerException.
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

    public static final class Builder {
        private UnderTeamModule activityModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder activityModule(UnderTeamModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters already reject null, so these checks only catch a setter that was never
         * called.
         */
        public UnderTeamComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(UnderTeamModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUnderTeamComponent(this);
        }
    }
}
