/*
 * Builds the search screen's object graph. The builder collects a SearchModule and the app
 * component, and initialize chains providers from the app component's repository manager through
 * SearchModel to the contract model. inject then hands a new presenter to the activity. The model
 * and view providers are wrapped in DoubleCheck, so each component instance yields one of each,
 * while getSearchPresenter creates a fresh presenter on every call. The presenter's error handler,
 * app manager and application are set by field injection after construction, so they are still
 * null inside its constructor.
 */
package net.ralratro.app.mvp.ui.activity.search;


import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class DaggerSearchComponent implements SearchComponent {
  private AppRepositoryManagerProvider repositoryManagerProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.Model> modelProvider;

  private Provider<SearchContract.View2> viewProvider;

  private com.jess.arms.di.component.AppComponent appComponent;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here: each factory below takes the provider created just before it, so moving
    // a line up would pass it a null provider.
    this.repositoryManagerProvider = new AppRepositoryManagerProvider(builder.appComponent);
    this.searchModelProvider = DoubleCheck.provider(SearchModelFactory.create(repositoryManagerProvider));
    this.modelProvider = DoubleCheck.provider(ProvideModelFactory.create(builder.searchModule, searchModelProvider));
    this.viewProvider = DoubleCheck.provider(ProvideViewFactory.create(builder.searchModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  /**
   * Returns the same instance so the call can be chained; inject ignores the return value.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, getSearchPresenter());
    return instance;
  }

  private SearchPresenter getSearchPresenter() {
    return injectSearchPresenter(SearchPresenterFactory.newInstance(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Each app component getter is null-checked here, so a missing binding fails at injection time
   * with a NullPointerException rather than later inside a request.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    SearchPresenterMembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    SearchPresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder setSearchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both dependencies must be set before build; a missing one throws IllegalStateException
     * naming its class.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }
  }

  /**
   * Asks the app component for the repository manager on every get and does not cache it; the
   * caching happens one level up, in the DoubleCheck around SearchModel.
   */
  private static class AppRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
