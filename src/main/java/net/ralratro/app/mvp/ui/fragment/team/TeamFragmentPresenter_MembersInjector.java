/*
 * Sets the five field-injected dependencies of TeamFragmentPresenter. injectMembers draws one
 * value from each provider and assigns the presenter's fields directly; the static inject methods
 * do the same one field at a time and are what TeamFragmentPresenter_Factory calls after
 * constructing a presenter.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public final class TeamFragmentPresenter_MembersInjector
    implements MembersInjector<TeamFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<UserUnderTeamInfoBean.DataBean>> userListProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public TeamFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<UserUnderTeamInfoBean.DataBean>> userListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.userListProvider = userListProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Uses the same field order as TeamFragmentPresenter_Factory, ending with the adapter. Fields
   * are written directly, so making them private would break this class.
   */
  @Override
  public void injectMembers(TeamFragmentPresenter instance) {
    instance.errorHandler = errorHandlerProvider.get();
    // The AppManager is written into the field named repositoryManager, the same pairing
    // injectAppManager uses.
    instance.repositoryManager = appManagerProvider.get();
    instance.application = applicationProvider.get();
    instance.items = userListProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Returns the injector typed as the interface; providers are not called until injectMembers
   * runs.
   */
  public static MembersInjector<TeamFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<UserUnderTeamInfoBean.DataBean>> userListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new TeamFragmentPresenter_MembersInjector(
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        userListProvider,
        adapterProvider);
  }

  /**
   * These static setters write one field without using any provider, so a caller that already has
   * the value can inject it directly.
   */
  public static void injectApplication(
      TeamFragmentPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      TeamFragmentPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.repositoryManager = appManager;
  }

  public static void injectUserList(
      TeamFragmentPresenter instance, List<UserUnderTeamInfoBean.DataBean> userList) {
    // userList is stored in the field named items.
    instance.items = userList;
  }

  public static void injectErrorHandler(
      TeamFragmentPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAdapter(TeamFragmentPresenter instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
