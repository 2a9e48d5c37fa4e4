/*
 * Builds TeamFragmentPresenter instances for Dagger. The constructor stores seven providers; get
 * passes them to provideInstance, which calls the presenter constructor with the model and view
 * and then sets the error handler, app manager, application, member list and adapter through
 * TeamFragmentPresenter_MembersInjector's static setters. newPresenter performs only the
 * constructor step.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public final class TeamFragmentPresenter_Factory implements Factory<TeamFragmentPresenter> {
  /**
   * These two supply the constructor arguments; the other five providers feed field injection.
   */
  private final Provider<TeamContract.Model> modelProvider;

  private final Provider<TeamContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The list and the adapter come from separate providers, but with the fragment-scoped module
   * they resolve to the same list that the adapter wraps.
   */
  private final Provider<List<UserUnderTeamInfoBean.DataBean>> userListProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public TeamFragmentPresenter_Factory(
      Provider<TeamContract.Model> modelProvider,
      Provider<TeamContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<UserUnderTeamInfoBean.DataBean>> userListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.userListProvider = userListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public TeamFragmentPresenter get() {
    return provideInstance(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        userListProvider,
        adapterProvider);
  }

  /** Builds the presenter from model and view, then injects its remaining fields. */
  public static TeamFragmentPresenter provideInstance(
      Provider<TeamContract.Model> modelProvider,
      Provider<TeamContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<UserUnderTeamInfoBean.DataBean>> userListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    // Constructor arguments are resolved before any field, so the model and view providers are
    // called first.
    TeamFragmentPresenter instance =
        new TeamFragmentPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set in this order: error handler, app manager, application, list, adapter.
    // provideAdapter asks for the list again, so with a scoped list both fields end up pointing at
    // one object.
    TeamFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TeamFragmentPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    TeamFragmentPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    TeamFragmentPresenter_MembersInjector.injectUserList(instance, userListProvider.get());
    TeamFragmentPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // Each call returns a new presenter; nothing here caches it.
    return instance;
  }

  /**
   * Stores the providers without calling any of them; values are only resolved on get.
   */
  public static TeamFragmentPresenter_Factory create(
      Provider<TeamContract.Model> modelProvider,
      Provider<TeamContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<List<UserUnderTeamInfoBean.DataBean>> userListProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new TeamFragmentPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        appManagerProvider,
        applicationProvider,
        userListProvider,
        adapterProvider);
  }

  /**
   * Skips field injection: the five injected fields are not set here and must be set separately.
   */
  public static TeamFragmentPresenter newPresenter(
      TeamContract.Model model,
      TeamContract.View2 view) {
    return new TeamFragmentPresenter(model, view);
  }
}
