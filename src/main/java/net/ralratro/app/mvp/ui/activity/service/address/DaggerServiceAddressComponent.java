/*
 * Wires the address screen: a Builder collects the screen's module and the app-wide component,
 * initialize turns them into cached providers for the model and view, and inject hands the
 * activity a freshly assembled presenter. The model chain runs from the app component's
 * repositoryManager through ServiceModelFactory into the module's provideModel, while the view
 * comes straight from the module. Each presenter also gets the error handler, app manager and
 * Application from the app component before it reaches the activity, so build must succeed before
 * inject is called.
 */
package net.ralratro.app.mvp.ui.activity.service.address;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.mvp.ui.activity.service.ServiceModel;
import net.ralratro.app.mvp.ui.activity.service.ServiceModelFactory;

@SuppressWarnings("unchecked")
public final class DaggerServiceAddressComponent implements ServiceAddressComponent {
  private com.jess.arms.di.component.AppComponent appComponent;

  private Provider<ServiceModel> serviceModelProvider;

  private Provider<ServiceAddressContract.Model> modelProvider;

  private Provider<ServiceAddressContract.View2> viewProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private DaggerServiceAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {


    // Created first because serviceModelProvider is built from it on the next line.
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // DoubleCheck keeps the first ServiceModel it gets, so every later get on this component
    // returns that same instance.
    this.serviceModelProvider = DoubleCheck.provider(ServiceModelFactory.create(imageLoaderProvider));

    // Model and view are cached the same way, so every presenter this component builds shares one
    // model and one view.
    this.modelProvider = DoubleCheck.provider(ServiceAddressModule_ProvideModelFactory.create(builder.module, serviceModelProvider));
    this.viewProvider = DoubleCheck.provider(ServiceAddressModule_ProvideViewFactory.create(builder.module));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ServiceAddressActivity activity) {
    injectActivity(activity);
  }

  private ServiceAddressActivity injectActivity(ServiceAddressActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, getPresenter());
    return activity;
  }

  /**
   * Builds a new presenter on each call from the cached model and view, then fills its
   * field-injected members.
   */
  private ServiceAddressPresenter getPresenter() {
    return injectPresenter(
        ServiceAddressPresenter_Factory.newInstance(
        modelProvider.get(), viewProvider.get()));
  }

  private ServiceAddressPresenter injectPresenter(ServiceAddressPresenter instance) {
    // Each value is read from the app component at injection time, and a null one throws a
    // NullPointerException with this message instead of reaching the presenter.
    ServiceAddressPresenter_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    ServiceAddressPresenter_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    ServiceAddressPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ServiceAddressModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }


    public Builder serviceAddressModule(ServiceAddressModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }


    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; their checkNotNull already rejects a null argument, so a
     * null here means a setter was skipped.
     */
    public ServiceAddressComponent build() {
      if (module == null) {
        throw new IllegalStateException(ServiceAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceAddressComponent(this);
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Queried on every get rather than once, and a null result throws instead of being handed
      // on.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
