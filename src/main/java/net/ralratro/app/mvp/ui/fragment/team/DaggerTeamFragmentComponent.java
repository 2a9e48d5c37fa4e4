/*
 * Wires the team list screen. A Builder collects a TeamFragmentModule and the app-wide
 * AppComponent, and build() rejects either one if it is missing. initialize() chains the providers
 * from the repository manager through TeamFragmentModel to the module's model, view, list, adapter
 * and layout-manager providers. All of these except the repository-manager provider are wrapped in
 * DoubleCheck, so each gives one shared instance per component. inject(TeamFragment) builds a
 * fresh presenter on every call and fills its fields, then sets the fragment's presenter, layout
 * manager and adapter, so the fragment and the presenter share one adapter.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import android.support.v7.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public final class DaggerTeamFragmentComponent implements TeamFragmentComponent {
  private Provider<TeamFragmentModel> teamFragmentModelProvider;

  private Provider<TeamContract.Model> modelProvider;

  private Provider<TeamContract.View2> viewProvider;

  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<List<UserUnderTeamInfoBean.DataBean>> listProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerTeamFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Must exist before teamFragmentModelProvider is created, because that provider takes it as
    // its argument; the field itself is declared at the end of the class.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first result, so TeamFragmentModel is built once per component even
    // though modelProvider reads it through a second provider.
    this.teamFragmentModelProvider =
        DoubleCheck.provider(TeamFragmentModel_Factory.create(repositoryManagerProvider));
    this.modelProvider =
        DoubleCheck.provider(TeamFragmentModule_ProvideModelFactory.create(builder.module, teamFragmentModelProvider));
    this.viewProvider =
        DoubleCheck.provider(TeamFragmentModule_ProvideViewFactory.create(builder.module));
    this.appComponent = builder.appComponent;
    this.listProvider =
        DoubleCheck.provider(
                TeamFragmentModule_ProvideUserListFactory.create(
                builder.module));
    // The adapter factory receives the same cached listProvider that injectPresenter later uses
    // for the presenter's user list.
    this.adapterProvider =
        DoubleCheck.provider(
                TeamFragmentModule_ProvideAdapterFactory.create(
                builder.module, listProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(
                TeamFragmentModule_ProvideLayoutManagerFactory.create(
                builder.module));
  }

  @Override
  public void inject(TeamFragment fragment) {
    injectFragment(fragment);
  }

  private TeamFragment injectFragment(TeamFragment instance) {
    // providePresenter() runs on every inject, so each injected fragment gets a new presenter,
    // while the layout manager and adapter come from the component's caches.
    BaseFragmentMembersInjector.injectPresenter(instance, providePresenter());
    TeamFragment_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    TeamFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private TeamFragmentPresenter providePresenter() {
    // newPresenter only runs the constructor with the cached model and view; injectPresenter then
    // sets the remaining fields before the fragment receives the presenter.
    return injectPresenter(
        TeamFragmentPresenter_Factory.newPresenter(modelProvider.get(), viewProvider.get()));
  }

  private TeamFragmentPresenter injectPresenter(TeamFragmentPresenter instance) {
    // The error handler, app manager and application are fetched from the AppComponent on every
    // call, and checkNotNull turns a null result into an exception carrying the given message.
    TeamFragmentPresenter_MembersInjector.injectErrorHandler(
        instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    TeamFragmentPresenter_MembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    TeamFragmentPresenter_MembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // adapterProvider is cached, so this is the same adapter that injectFragment gives the
    // fragment; the presenter fills it with setNewData and addData.
    TeamFragmentPresenter_MembersInjector.injectUserList(instance, listProvider.get());
    TeamFragmentPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TeamFragmentModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(TeamFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both setters already reject null, so these checks only catch a setter that was never called;
     * for example, builder().appComponent(c).build() fails with a message naming
     * TeamFragmentModule.
     */
    public TeamFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(TeamFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeamFragmentComponent(this);
    }
  }

  /**
   * Exposes appComponent.repositoryManager() as a Provider. A null result throws.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Nothing is cached here, so every get() asks the AppComponent again. Its only user,
      // TeamFragmentModel_Factory, sits behind DoubleCheck, which limits this to one call per
      // component.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private RepositoryManagerProvider repositoryManagerProvider;
}
