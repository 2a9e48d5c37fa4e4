/*
 * Fills the field-injected members of an UnderTeamPresenter that already exists. injectMembers
 * draws one value from each of its five providers and writes them through static setters, which
 * UnderTeamPresenterFactory also calls directly. The setters assign the presenter's fields from
 * this package, so those fields must stay visible to it.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public final class UnderTeamPresenterMembersInjector implements MembersInjector<UnderTeamPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<UserUnderTeamInfoBean.DataBean>> datasProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public UnderTeamPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> imageLoaderProvider, Provider<Application> applicationProvider,
      Provider<List<UserUnderTeamInfoBean.DataBean>> datasProvider, Provider<BaseRecyclerAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.datasProvider = datasProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<UnderTeamPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<List<UserUnderTeamInfoBean.DataBean>> datasProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new UnderTeamPresenterMembersInjector(errorHandlerProvider, imageLoaderProvider, applicationProvider, datasProvider, adapterProvider);
  }

  @Override
  public void injectMembers(UnderTeamPresenter instance) {
    // Each call draws fresh values from the providers and overwrites whatever the presenter held.
    // Running it twice therefore replaces earlier objects unless the providers return cached ones.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, imageLoaderProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectTeamList(instance, datasProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field.
   */
  public static void injectErrorHandler(UnderTeamPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(UnderTeamPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(UnderTeamPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the list reference itself, so changes made to that list through another holder are
   * visible through teamList.
   */
  public static void injectTeamList(UnderTeamPresenter instance,
      List<UserUnderTeamInfoBean.DataBean> teamList) {
    instance.teamList = teamList;
  }

  /**
   * Called last by injectMembers. Because the setters are plain assignments that never read one
   * another's fields, their order does not change the result.
   */
  public static void injectAdapter(UnderTeamPresenter instance,
      BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
