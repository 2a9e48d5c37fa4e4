/*
 * Adapts UserCenterModule.provideModel to a provider: each get pulls a UserCenterModel from the
 * model provider, passes it through the module and rejects a null result. The static overloads
 * take either a ready model or a provider; the Provider overload resolves it and then delegates to
 * the other.
 */
package net.ralratro.app.mvp.ui.activity.usercenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.ralratro.app.mvp.ui.activity.usercenter.UserCenterContract.UserCenterContractModel;

public final class UserCenterModuleProvideModelFactory implements Factory {
  private final UserCenterModule module;

  private final Provider<UserCenterModel> modelProvider;

  public UserCenterModuleProvideModelFactory(
      UserCenterModule module, Provider<UserCenterModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static UserCenterContractModel provideModel(
      UserCenterModule instance, UserCenterModel model) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(
            instance.provideModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserCenterContractModel provideModel(
      UserCenterModule instance, Provider<UserCenterModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  public static UserCenterModuleProvideModelFactory create(
      UserCenterModule module, Provider<UserCenterModel> modelProvider) {
    return new UserCenterModuleProvideModelFactory(module, modelProvider);
  }

  public UserCenterContractModel createModel() {
    return provideModel(module, modelProvider);
  }

  @Override
  public Object get() {
    return createModel();
  }
}
