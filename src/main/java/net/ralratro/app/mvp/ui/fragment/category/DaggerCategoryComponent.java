/*
 * Builds the object graph for CategoryFragment. The Builder collects a CategoryFragmentModule and
 * an AppComponent. initialize wraps each module-backed factory in DoubleCheck, so one instance of
 * each is kept per component, and inject fills the fragment. Each injection builds a fresh
 * CategoryFragmentPresenter from the cached view and model. It then sets the presenter's fields
 * from the AppComponent and from the cached list and adapter. Finally it hands the presenter and
 * that same adapter to the fragment. Because the list and adapter providers are cached, the
 * fragment, the presenter and the adapter factory share one list and one adapter instance.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.BaseFragmentMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.CategoryBean;

public final class DaggerCategoryComponent implements CategoryFragmentComponent {
  private AppComponentProvider appComponentProvider;

  private Provider<CategoryFragmentModel> categoryFragmentModelProvider;

  private Provider<CategoryContract.CategoryModel> viewProvider;

  private Provider<CategoryContract.CategoryView> modelProvider;

  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<List<CategoryBean>> listProvider;

  private Provider<BaseRecyclerAdapter> presenterProvider;

  private DaggerCategoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters because each provider must exist before the DoubleCheck that wraps a factory
    // depending on it. So the repository provider comes first, and listProvider comes before
    // presenterProvider.
    this.appComponentProvider = new AppComponentProvider(builder.appComponent);
    this.categoryFragmentModelProvider = DoubleCheck.provider(CategoryFragmentModelFactory.create(appComponentProvider));
    this.viewProvider = DoubleCheck.provider(ProvideViewFactory.create(builder.categoryModule, categoryFragmentModelProvider));
    this.modelProvider = DoubleCheck.provider(ProvideModelFactory.create(builder.categoryModule));
    this.appComponent = builder.appComponent;
    this.listProvider = DoubleCheck.provider(ProvideListFactory.create(builder.categoryModule));
    // Despite its name, presenterProvider holds the BaseRecyclerAdapter built from the cached
    // list.
    this.presenterProvider = DoubleCheck.provider(CategoryAdapterFactory.create(builder.categoryModule, listProvider));
  }

  @Override
  public void inject(CategoryFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The presenter is set before the adapter, and both presenterProvider.get() calls in one
   * injection return the same cached adapter.
   */
  private CategoryFragment injectFragment(CategoryFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, createPresenter());
    FragmentMembersInjector.injectAdapter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Unlike the DoubleCheck-wrapped providers, this builds a new presenter on every call.
   */
  private CategoryFragmentPresenter createPresenter() {
    return injectPresenter(PresenterFactory.createPresenter(viewProvider.get(), modelProvider.get()));
  }

  private CategoryFragmentPresenter injectPresenter(CategoryFragmentPresenter instance) {
    // Each AppComponent value is read again on every injection, and a null result throws
    // NullPointerException with the given message.
    PresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    PresenterMembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    PresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    PresenterMembersInjector.injectCategories(instance, listProvider.get());
    PresenterMembersInjector.injectAdapter(instance, presenterProvider.get());
    return instance;
  }

  private static class AppComponentProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppComponentProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Queried on each get(); a null repository manager throws NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CategoryFragmentModule categoryModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required, and a missing one fails here with IllegalStateException naming its
     * class, before any provider is built.
     */
    public CategoryFragmentComponent build() {
      if (categoryModule == null) {
        throw new IllegalStateException(CategoryFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoryComponent(this);
    }

    public Builder categoryModule(CategoryFragmentModule categoryModule) {
      // Null is rejected at once with NullPointerException, so build() only ever sees unset
      // fields, never explicit nulls.
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
