/*
 * Builds and injects the presenter for WeChatCodeActivity. initialize creates providers for the
 * repository manager, the model, the module's model binding and the module's view; inject creates
 * a presenter from the model and view, fills its three fields from AppComponent and stores it in
 * the activity. DoubleCheck wraps the model and view providers, so repeated inject calls on one
 * component share one model and one view while each builds a new presenter. Builder demands both
 * the module and AppComponent before build.
 */
package net.ralratro.app.mvp.ui.activity.wechatcode;


import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class WeChatCodeComponentImpl implements WeChatCodeComponent {
  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Not cached: each get asks AppComponent for the repository manager again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<WeChatCodeModel> weChatCodeModelProvider;

  private Provider<WeChatCodeContract.WeChatCodeContractModel> provideModelProvider;

  private Provider<WeChatCodeContract.WeChatCodeContractView> provideViewProvider;

  private WeChatCodeComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Every dependency comes from appComponent, and a null from it throws a NullPointerException
   * carrying the given message.
   */
  private WeChatCodePresenter injectWeChatCodePresenter(WeChatCodePresenter presenter) {
    WeChatCodePresenter_MembersInjector.injectRxErrorHandler(presenter,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    WeChatCodePresenter_MembersInjector.injectAppManager(presenter,
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    WeChatCodePresenter_MembersInjector.injectApplication(presenter,
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return presenter;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the one created before it, and appComponent is kept
   * for injectWeChatCodePresenter.
   */
  private void initialize(Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.weChatCodeModelProvider = DoubleCheck.provider(WeChatCodeModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(
        WeChatCodeModule_ProvideModelFactory.create(builder.module, weChatCodeModelProvider));
    this.provideViewProvider = DoubleCheck.provider(WeChatCodeViewFactory.create(builder.module));
    this.appComponent = builder.appComponent;
  }

  private WeChatCodeActivity injectWeChatCodeActivity(WeChatCodeActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, getWeChatCodePresenter());
    return activity;
  }

  /**
   * A new presenter per call; only the model and view beneath it are memoized.
   */
  private WeChatCodePresenter getWeChatCodePresenter() {
    return injectWeChatCodePresenter(
        WeChatCodePresenterFactory.createPresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(WeChatCodeActivity activity) {
    injectWeChatCodeActivity(activity);
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public com.jess.arms.integration.IRepositoryManager getRepositoryManager() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return getRepositoryManager();
    }
  }

  public static final class Builder {
    private WeChatCodeModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Null is rejected here with a NullPointerException rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(WeChatCodeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A missing module or AppComponent throws IllegalStateException naming the missing class.
     */
    public WeChatCodeComponent build() {
      if (module == null) {
        throw new IllegalStateException(WeChatCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WeChatCodeComponentImpl(this);
    }
  }
}
