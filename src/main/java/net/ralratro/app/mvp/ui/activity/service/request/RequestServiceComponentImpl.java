/*
 * Implements RequestServiceComponent. The builder collects a RequestServiceModule and an
 * AppComponent, and initialize chains providers from the app's repository manager through
 * ServiceModel to the Model. inject builds a presenter from the cached Model and View, fills its
 * fields from AppComponent, and hands it to the activity. initialize runs inside the constructor,
 * so every provider is ready before inject can be called.
 */
package net.ralratro.app.mvp.ui.activity.service.request;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;


import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.mvp.ui.activity.service.ServiceModel;
import net.ralratro.app.mvp.ui.activity.service.ServiceModelFactory;

public final class RequestServiceComponentImpl implements RequestServiceComponent {
  /**
   * Read on every inject call to supply the presenter's error handler, app manager and
   * application.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Resolves the repository manager from AppComponent on each get; its only user here is the
   * ServiceModel factory.
   */
  private AppManagerProvider appManagerProvider;

  private Provider<ServiceModel> serviceModelProvider;

  /**
   * Wrapped in DoubleCheck, so this component returns the same Model and the same View on every
   * inject call.
   */
  private Provider<RequestServiceContract.Model> modelProvider;

  private Provider<RequestServiceContract.View2> viewProvider;

  private RequestServiceComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters because each provider is built from the one before it. appManagerProvider must
    // be assigned before serviceModelProvider, and serviceModelProvider before modelProvider.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.serviceModelProvider = DoubleCheck.provider(ServiceModelFactory.create(appManagerProvider));
    this.modelProvider =
        DoubleCheck.provider(
            RequestServiceModule_ProvideModelFactory.create(builder.serviceModule, serviceModelProvider));
    this.viewProvider =
        DoubleCheck.provider(RequestServiceModule_ProvideViewFactory.create(builder.serviceModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RequestServiceActivity activity) {
    injectActivity(activity);
  }

  private RequestServiceActivity injectActivity(RequestServiceActivity instance) {
    // A new presenter is built on each call, though its Model and View are the cached ones.
    BaseActivityMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private RequestServicePresenter providePresenter() {
    return injectPresenter(
        RequestServicePresenter_Factory.newRequestServicePresenter(modelProvider.get(), viewProvider.get()));
  }

  private RequestServicePresenter injectPresenter(RequestServicePresenter instance) {
    // Each checkNotNull throws a NullPointerException with this message if AppComponent returns
    // null, so a missing app-level binding fails at injection rather than inside a later request.
    RequestServicePresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    RequestServicePresenter_MembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    RequestServicePresenter_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private RequestServiceModule serviceModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected at the setter, so build only has to catch a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder serviceModule(RequestServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public RequestServiceComponent build() {
      // Both dependencies are required; a missing one fails here with the type's name instead of
      // later during initialize.
      if (serviceModule == null) {
        throw new IllegalStateException(
            RequestServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RequestServiceComponentImpl(this);
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
