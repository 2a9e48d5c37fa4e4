/*
 * Wires the exchange history screen. The Builder takes an ExchangeHistoryModule and the app
 * component. initialize turns them into cached providers for the model, view, list, adapter and
 * layout manager. inject gives an ExchangeHistoryActivity a new presenter, the layout manager and
 * the adapter. The presenter and the activity get the same list and adapter, because both come
 * from one DoubleCheck provider that holds a single value per component. The error handler, app
 * manager and Application come straight from the app component and are checked for null on each
 * use.
 */
package net.ralratro.app.mvp.ui.activity.exchangelist;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import javax.inject.Provider;


import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ExchangeItemBean;

public final class DaggerExchangeHistoryComponent implements ExchangeHistoryComponent {
  private Provider<ExchangeHistoryModel> exchangeHistoryModelProvider;

  private Provider<ExchangeHistoryContract.Model> modelProvider;

  private Provider<ExchangeHistoryContract.View2> viewProvider;

  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<List<ExchangeItemBean>> listProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private AppComponentProvider appComponentProvider;

  private DaggerExchangeHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wraps the app component's repositoryManager() as a Provider for the model factory, so it has
    // to be built before the model provider below.
    this.appComponentProvider = new AppComponentProvider(builder.appComponent);
    // DoubleCheck keeps the first instance for the life of this component, so every get() returns
    // the same model.
    this.exchangeHistoryModelProvider =
        DoubleCheck.provider(ExchangeHistoryModel_Factory.create(appComponentProvider));
    this.modelProvider =
        DoubleCheck.provider(
            ExchangeHistoryModule_ProvideModelFactory.create(
                builder.module, exchangeHistoryModelProvider));
    this.viewProvider =
        DoubleCheck.provider(ExchangeHistoryModule_ProvideViewFactory.create(builder.module));
    this.appComponent = builder.appComponent;
    // Built before the adapter provider, because the adapter factory takes the list provider as
    // its input.
    this.listProvider =
        DoubleCheck.provider(ExchangeHistoryModule_ProvideListFactory.create(builder.module));
    this.adapterProvider =
        DoubleCheck.provider(
            ExchangeHistoryModule_ProvideAdapterFactory.create(
                builder.module, listProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(
            ExchangeHistoryModule_ProvideLayoutManagerFactory.create(builder.module));
  }

  @Override
  public void inject(ExchangeHistoryActivity activity) {
    injectExchangeHistoryActivity(activity);
  }

  private ExchangeHistoryActivity injectExchangeHistoryActivity(
      ExchangeHistoryActivity instance) {
    // Builds a new presenter on each inject call. Calling inject twice yields two presenters that
    // share one model, view, list and adapter.
    BaseActivityMembersInjector.injectPresenter(instance, createPresenter());
    ExchangeHistoryActivityMembersInjector.injectLayoutManager(
        instance, layoutManagerProvider.get());
    ExchangeHistoryActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private ExchangeHistoryPresenter createPresenter() {
    // Uses the factory's plain constructor path, then sets the presenter's fields here from the
    // app component and the module's providers.
    return injectExchangeHistoryPresenter(
        ExchangeHistoryPresenter_Factory.newExchangeHistoryPresenter(
            modelProvider.get(), viewProvider.get()));
  }

  private ExchangeHistoryPresenter injectExchangeHistoryPresenter(
      ExchangeHistoryPresenter instance) {
    // checkNotNull turns a null from the app component into an immediate NullPointerException with
    // this message, so a field is never left null without notice.
    ExchangeHistoryPresenter_MembersInjector.injectRxErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    ExchangeHistoryPresenter_MembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method"));
    ExchangeHistoryPresenter_MembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    ExchangeHistoryPresenter_MembersInjector.injectList(instance, listProvider.get());
    ExchangeHistoryPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Reads repositoryManager() from the app component on every get() and throws if it returns null.
   */
  private static class AppComponentProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppComponentProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ExchangeHistoryModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Needs both module and appComponent. It throws IllegalStateException naming the missing type,
     * so the setters can be called in any order but both must be called.
     */
    public ExchangeHistoryComponent build() {
      if (module == null) {
        throw new IllegalStateException(ExchangeHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeHistoryComponent(this);
    }

    public Builder module(ExchangeHistoryModule module) {
      // A null argument throws here at once, not later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
