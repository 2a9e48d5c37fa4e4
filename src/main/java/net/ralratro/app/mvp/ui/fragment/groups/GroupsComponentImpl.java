/*
 * Implements GroupsComponent: a Builder collects the GroupsModule and AppComponent, the
 * constructor wires the providers once, and each inject call builds a new GroupsPresenter and
 * hands it to the fragment. The model and view providers are wrapped in DoubleCheck, so every
 * presenter built by one component shares one model and one view. The presenter's error handler,
 * app manager and application are read from AppComponent at inject time.
 */
package net.ralratro.app.mvp.ui.fragment.groups;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;

public final class GroupsComponentImpl implements GroupsComponent {
    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Reads the repository manager from AppComponent on each get, but the memoized
     * groupsModelProvider calls it only once.
     */
    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider<GroupsModel> groupsModelProvider;

    private Provider<GroupsContract.Model> modelProvider;

    private Provider<GroupsContract.View2> viewProvider;

    private GroupsComponentImpl(Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {

        return new Builder();

    }

    /**
     * DoubleCheck memoizes the factory it wraps, so groupsModelProvider creates one GroupsModel
     * and modelProvider keeps returning that same instance; groupsModelProvider must exist before
     * modelProvider because it is passed in.
     */
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.groupsModelProvider = DoubleCheck.provider(GroupsModel_Factory.create(repositoryManagerProvider));

        this.modelProvider = DoubleCheck.provider(GroupsModule_ProvideModelFactory.create(builder.groupsModule, groupsModelProvider));

        this.viewProvider = DoubleCheck.provider(GroupsModule_ProvideViewFactory.create(builder.groupsModule));

        // Kept for injectPresenter, which reads three framework objects straight from AppComponent
        // rather than through providers.
        this.appComponent = builder.appComponent;
    }

    @Override
    public void inject(GroupsFragment groupsFragment) {

        injectFragment(groupsFragment);

    }

    /**
     * The fragment gets a newly built presenter on each call, so injecting the same fragment twice
     * gives it a second presenter that shares the first one's model and view.
     */
    private GroupsFragment injectFragment(GroupsFragment instance) {

        BaseFragmentMembersInjector.injectPresenter(instance, createPresenter());

        return instance;

    }

    private GroupsPresenter injectPresenter(GroupsPresenter instance) {

        // Each AppComponent result is null-checked, so a null fails here with a
        // NullPointerException instead of surfacing later inside the presenter.
        GroupsPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        GroupsPresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        GroupsPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        return instance;

    }

    private GroupsPresenter createPresenter() {

        return injectPresenter(GroupsPresenter_Factory.newGroupsPresenter(modelProvider.get(), viewProvider.get()));

    }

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

        private GroupsModule groupsModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {

            this.appComponent = Preconditions.checkNotNull(appComponent);

            return this;

        }

        public Builder groupsModule(GroupsModule groupsModule) {

            this.groupsModule = Preconditions.checkNotNull(groupsModule);

            return this;

        }

        public GroupsComponent build() {

            // groupsModule is checked first, so when neither was set the error names GroupsModule.
            // The setters already reject null, so these checks only catch a setter that was never
            // called.
            if (groupsModule == null) {
                throw new IllegalStateException(GroupsModule.class.getCanonicalName() + " must be set");
            } else if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }

            return new GroupsComponentImpl(this);

        }

    }

}
