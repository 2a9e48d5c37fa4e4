/*
 * Builds and wires the objects the after-sale progress screen needs. The Builder collects a
 * ServiceProgressModule and the app-wide AppComponent, and build() refuses to continue without
 * either. initialize() then chains providers: repository manager to ServiceModel to contract
 * Model, plus the view, layout manager, track list and adapter from the module. inject() fills the
 * activity's presenter, layout manager and adapter. The presenter is created fresh on every call
 * and then receives the AppManager, RxErrorHandler and Application from AppComponent.
 */
package net.ralratro.app.mvp.ui.activity.service.progress;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.AfterSaleProgressBean;
import net.ralratro.app.mvp.ui.activity.service.ServiceModel;
import net.ralratro.app.mvp.ui.activity.service.ServiceModelFactory;

public final class DaggerServiceProgressComponent implements ServiceProgressComponent {
  /**
   * Read each time a presenter is injected, to fetch the app-wide helpers.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  private AppComponentProvider appComponentProvider;

  private Provider<ServiceModel> serviceModelProvider;

  private Provider<ServiceProgressContract.Model> modelProvider;

  private Provider<ServiceProgressContract.View> viewProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private Provider<List<AfterSaleProgressBean.ServiceTrackInfoDTO>> trackListProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private DaggerServiceProgressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck makes each wrapped provider create its value on the first get() and return that
   * same instance afterwards. As a result, the layout manager, adapter and track list are shared
   * by every inject on this component. The adapter provider receives trackListProvider, so the
   * adapter is created with the same list instance.
   */
  private void initialize(final Builder builder) {
    this.appComponentProvider = new AppComponentProvider(builder.appComponent);
    this.serviceModelProvider = DoubleCheck.provider(ServiceModelFactory.create(appComponentProvider));
    this.modelProvider =
        DoubleCheck.provider(
            ServiceContractFactory.create(
                builder.progressModule, serviceModelProvider));
    this.viewProvider = DoubleCheck.provider(ServiceViewFactory.create(builder.progressModule));
    this.appComponent = builder.appComponent;
    this.layoutManagerProvider =
        DoubleCheck.provider(
            ServiceProgressModule_ProvideLayoutManagerFactory.create(
                builder.progressModule));
    this.trackListProvider = DoubleCheck.provider(ServiceTrackListFactory.create(builder.progressModule));
    this.adapterProvider =
        DoubleCheck.provider(
            ServiceProgressModule_ProvideAdapterFactory.create(
                builder.progressModule, trackListProvider));
  }

  @Override
  public void inject(ServiceProgressActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set first, then the layout manager and adapter, which is the same order
   * ServiceProgressActivity_MembersInjector uses.
   */
  private ServiceProgressActivity injectActivity(ServiceProgressActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, providePresenter());
    ServiceProgressActivity_MembersInjector.injectLayoutManager(
        instance, layoutManagerProvider.get());
    ServiceProgressActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Not scoped, so each call constructs a new ServiceProgressPresenter. Its Model and View still
   * come from the DoubleCheck providers and are shared.
   */
  private ServiceProgressPresenter providePresenter() {
    return injectPresenter(
        ServiceProgressPresenterFactory.newServiceProgressPresenter(
            modelProvider.get(), viewProvider.get()));
  }

  /**
   * AppComponent methods are declared non-null. A null here throws NullPointerException with the
   * given message instead of leaving a null field on the presenter.
   */
  private ServiceProgressPresenter injectPresenter(ServiceProgressPresenter instance) {
    ServiceProgressPresenterMembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ServiceProgressPresenterMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ServiceProgressPresenterMembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Wraps AppComponent.repositoryManager() in a Provider so ServiceModelFactory can take it. The
   * value is re-read on each get().
   */
  private static class AppComponentProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppComponentProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ServiceProgressModule progressModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks only catch a setter that was never called.
     */
    public ServiceProgressComponent build() {
      if (progressModule == null) {
        throw new IllegalStateException(ServiceProgressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceProgressComponent(this);
    }

    public Builder serviceProgressModule(ServiceProgressModule progressModule) {
      this.progressModule = Preconditions.checkNotNull(progressModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
