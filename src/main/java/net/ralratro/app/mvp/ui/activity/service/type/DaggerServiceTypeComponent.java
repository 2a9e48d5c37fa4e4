/*
 * Wires a ServiceTypeActivity to its presenter from a ServiceTypeModule and an app-level
 * component. The builder must receive both before build, and build runs initialize once to set up
 * the providers. In that chain, the app component's repository manager feeds ServiceModel, which
 * the module exposes as the screen's contract model. Each inject call builds a new presenter from
 * the shared model and view, fills in its error handler, app manager and application from the app
 * component, and hands it to the activity through the base injector.
 */
package net.ralratro.app.mvp.ui.activity.service.type;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.mvp.ui.activity.service.ServiceModel;
import net.ralratro.app.mvp.ui.activity.service.ServiceModelFactory;

public final class DaggerServiceTypeComponent implements ServiceTypeComponent {
  /**
   * Wrapped in DoubleCheck, so the module's model is created on the first get and then reused for
   * the rest of this component's life.
   */
  private Provider<ServiceTypeContract.Model> modelProvider;

  private Provider<ServiceTypeContract.View2> viewProvider;

  private Provider<ServiceModel> serviceModelProvider;

  /**
   * Supplies the app component's repository manager to ServiceModelFactory, reading it again on
   * every get.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private com.jess.arms.di.component.AppComponent appComponent;

  private DaggerServiceTypeComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The order matters: serviceModelProvider needs imageLoaderProvider, and modelProvider needs
    // serviceModelProvider, so each must exist before the next is built.
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.serviceModelProvider =
        DoubleCheck.provider(ServiceModelFactory.create(imageLoaderProvider));
    this.modelProvider =
        DoubleCheck.provider(
            ServiceTypeModule_ProvideModelFactory.create(
                builder.module, serviceModelProvider));
    this.viewProvider =
        DoubleCheck.provider(ServiceTypeModule_ProvideViewFactory.create(builder.module));
    // Kept for injectPresenter, which reads the error handler, app manager and application
    // straight from the app component instead of through providers.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ServiceTypeActivity activity) {
    injectActivity(activity);
  }

  private ServiceTypeActivity injectActivity(ServiceTypeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * The presenter itself is not scoped, so each call constructs a new one. Its model and view come
   * from the DoubleCheck providers and are therefore shared.
   */
  private ServiceTypePresenter getPresenter() {
    return injectPresenter(ServiceTypePresenter_Factory.newServiceTypePresenter(modelProvider.get(), viewProvider.get()));
  }

  private ServiceTypePresenter injectPresenter(ServiceTypePresenter instance) {
    // Each app-component value is null-checked here, so a null fails at injection time with a
    // NullPointerException rather than later inside the presenter.
    ServiceTypePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ServiceTypePresenterMembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ServiceTypePresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ServiceTypeModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(ServiceTypeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both setters reject null at once. build also throws IllegalStateException, naming the
     * missing type, if either setter was never called.
     */
    public ServiceTypeComponent build() {
      if (module == null) {
        throw new IllegalStateException(ServiceTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceTypeComponent(this);
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
