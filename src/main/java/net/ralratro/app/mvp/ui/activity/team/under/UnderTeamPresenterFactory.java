/*
 * Creates UnderTeamPresenter objects in two stages: the constructor receives the model and view,
 * then five fields are written through the static setters of UnderTeamPresenterMembersInjector.
 * get() uses the providers held by this instance, provideInstance does the identical work from
 * providers passed as arguments, and newUnderTeamPresenter does only the first stage. Every
 * provider's get() runs during creation, so each call returns a new presenter. Dependency objects
 * are reused only as far as each provider caches them.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.UserUnderTeamInfoBean;

public final class UnderTeamPresenterFactory implements Factory<UnderTeamPresenter> {
  private final Provider<UnderTeamContract.Model> modelProvider;

  private final Provider<UnderTeamContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the AppManager written to the presenter's appManager field.
   */
  private final Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the presenter's teamList. It is separate from adapterProvider, so teamList and the
   * adapter's list are the same object only if this provider returns the list the adapter was
   * built with.
   */
  private final Provider<List<UserUnderTeamInfoBean.DataBean>> datasProvider;

  private final Provider<BaseRecyclerAdapter> adapterProvider;

  public UnderTeamPresenterFactory(Provider<UnderTeamContract.Model> modelProvider,
      Provider<UnderTeamContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<List<UserUnderTeamInfoBean.DataBean>> datasProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
    this.datasProvider = datasProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public UnderTeamPresenter get() {
    // Constructor arguments are fetched first. The field writes that follow happen after the
    // constructor returns, so those fields are still null while it runs.
    UnderTeamPresenter instance = new UnderTeamPresenter(modelProvider.get(), viewProvider.get());
    UnderTeamPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UnderTeamPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    UnderTeamPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // teamList and adapter are fetched separately from two providers. No step here checks for
    // null, so a null from any provider is stored as it is.
    UnderTeamPresenterMembersInjector.injectTeamList(instance, datasProvider.get());
    UnderTeamPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Performs the same steps as get(), for callers that hold providers rather than a factory
   * instance. When an injected field is added, both methods need the same change.
   */
  public static UnderTeamPresenter provideInstance(Provider<UnderTeamContract.Model> modelProvider,
      Provider<UnderTeamContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<List<UserUnderTeamInfoBean.DataBean>> datasProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    UnderTeamPresenter instance = new UnderTeamPresenter(modelProvider.get(), viewProvider.get());
    UnderTeamPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UnderTeamPresenterMembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    UnderTeamPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UnderTeamPresenterMembersInjector.injectTeamList(instance, datasProvider.get());
    UnderTeamPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static UnderTeamPresenterFactory create(Provider<UnderTeamContract.Model> modelProvider,
      Provider<UnderTeamContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<com.jess.arms.integration.AppManager> imageLoaderProvider,
      Provider<Application> applicationProvider, Provider<List<UserUnderTeamInfoBean.DataBean>> datasProvider,
      Provider<BaseRecyclerAdapter> adapterProvider) {
    return new UnderTeamPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, imageLoaderProvider, applicationProvider, datasProvider, adapterProvider);
  }

  /**
   * Runs only the constructor, so errorHandler, appManager, application, teamList and adapter are
   * not set here. A caller must inject them afterwards, for example through
   * UnderTeamPresenterMembersInjector.injectMembers.
   */
  public static UnderTeamPresenter newUnderTeamPresenter(UnderTeamContract.Model model, UnderTeamContract.View2 rootView) {
    return new UnderTeamPresenter(model, rootView);
  }
}
