/*
 * Sets the error handler, app manager and application fields on a GroupPurchasePresenter that has
 * already been constructed. Each static inject method writes exactly one field, and
 * GroupPurchasePresenterFactory also calls them directly. injectMembers reads each stored provider
 * once and applies all three fields in a fixed order. Instances hold only the providers passed to
 * create().
 */
package net.ralratro.app.mvp.ui.activity.group;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 此类用于管理 {@link GroupPurchasePresenter} 类中带有 @Inject 注解的字段注入
 */
public final class GroupPurchasePresenterMembersInjector implements MembersInjector<GroupPurchasePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private final Provider<Application> applicationProvider;

  public GroupPurchasePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GroupPurchasePresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider, Provider<Application> applicationProvider) {
    return new GroupPurchasePresenterMembersInjector(
        errorHandlerProvider, appManagerProvider, applicationProvider);
  }

  /**
   * These are plain field writes with no null check, so a null argument is stored as is.
   */
  public static void injectApplication(GroupPurchasePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(GroupPurchasePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(GroupPurchasePresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  /**
   * Every call asks each provider again. Calling it twice on one presenter can therefore replace
   * the fields with different instances if the providers hand out new ones.
   */
  @Override
  public void injectMembers(GroupPurchasePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
