/*
 * Wires the upgrade-member screen: it builds every binding from UpgradeMemberModule and
 * AppComponent once per component, then injects an UpgradeMemberActivity and the presenter it
 * creates. Module bindings are wrapped with DoubleCheck.provider, so each is created on first use
 * and the same instance is returned afterwards. As a result, the presenter and the activity share
 * one adapter, and the presenter's goods list comes from the same cached provider the adapter
 * factory reads. AppComponent values are requested on each injection, and a component is built
 * only through Builder.
 */
package net.ralratro.app.mvp.ui.activity.upgrade;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import net.ralratro.app.base.BaseActivityMembersInjector;
import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.mvp.model.entity.ActivityGoodsBean;

public final class DaggerUpgradeMemberComponent implements UpgradeMemberComponent {
  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Not wrapped in DoubleCheck, so it asks AppComponent on each get(). Only the cached model
   * provider reads it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UpgradeMemberModel> upgradeMemberModelProvider;

  private Provider<UpgradeMemberContract.UpgradeMemberModelContract> modelProvider;

  private Provider<UpgradeMemberContract.UpgradeMemberViewContract> viewProvider;

  private Provider<List<ActivityGoodsBean>> datasProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private DaggerUpgradeMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call builds a new presenter from the cached model and view, then fills its
   * fields.
   */
  private UpgradeMemberPresenter getUpgradeMemberPresenter() {
    return injectUpgradeMemberPresenter(UpgradeMemberPresenter_Factory.newPresenter(modelProvider.get(), viewProvider.get()));
  }

  /**
   * Order matters because each create call captures the field values at that moment.
   * repositoryManagerProvider must exist before the model provider, the model provider before
   * modelProvider, and datasProvider before adapterProvider, otherwise a null provider would be
   * captured.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.upgradeMemberModelProvider = DoubleCheck.provider(UpgradeMemberModelFactory.create(repositoryManagerProvider));
    this.modelProvider = DoubleCheck.provider(UpgradeMemberModule_ModelContractFactory.create(builder.upgradeMemberModule, upgradeMemberModelProvider));
    this.viewProvider = DoubleCheck.provider(UpgradeMemberModule_ViewContractFactory.create(builder.upgradeMemberModule));
    this.appComponent = builder.appComponent;
    this.datasProvider = DoubleCheck.provider(UpgradeMemberModule_GoodsListFactory.create(builder.upgradeMemberModule));
    this.adapterProvider = DoubleCheck.provider(UpgradeMemberModule_AdapterFactory.create(builder.upgradeMemberModule, datasProvider));
    this.layoutManagerProvider = DoubleCheck.provider(UpgradeMemberModule_LayoutManagerFactory.create(builder.upgradeMemberModule));
  }

  /**
   * The three AppComponent values are null-checked and throw a NullPointerException with the
   * message shown. The goods list and adapter come from the cached providers.
   */
  private UpgradeMemberPresenter injectUpgradeMemberPresenter(
      UpgradeMemberPresenter instance) {
    UpgradeMemberPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    UpgradeMemberPresenter_MembersInjector.injectManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    UpgradeMemberPresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    UpgradeMemberPresenter_MembersInjector.injectGoodsList(instance, datasProvider.get());
    UpgradeMemberPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private UpgradeMemberActivity injectUpgradeMemberActivity(UpgradeMemberActivity instance) {
    // The presenter is injected first, then the layout manager and adapter. The adapter here is
    // the same cached instance just given to the presenter.
    BaseActivityMembersInjector.injectPresenter(instance, getUpgradeMemberPresenter());
    UpgradeMemberActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    UpgradeMemberActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(UpgradeMemberActivity activity) {
    injectUpgradeMemberActivity(activity);
  }

  public static final class Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private UpgradeMemberModule upgradeMemberModule;

    private Builder() {
    }

    /**
     * The module is checked before the AppComponent, so when both are missing the error names
     * UpgradeMemberModule.
     */
    public UpgradeMemberComponent build() {
      if (upgradeMemberModule == null) {
        throw new IllegalStateException(UpgradeMemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpgradeMemberComponent(this);
    }

    public Builder upgradeMemberModule(UpgradeMemberModule upgradeMemberModule) {
      // Both setters reject null right away with a NullPointerException, and calling one again
      // replaces the earlier value.
      this.upgradeMemberModule = Preconditions.checkNotNull(upgradeMemberModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
