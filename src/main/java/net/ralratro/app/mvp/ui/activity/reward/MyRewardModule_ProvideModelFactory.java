/*
 * Turns MyRewardModule.provideModel into a Factory. get calls createModel, which resolves the
 * MyRewardModel provider and passes the model to provideModelOf. provideModelOf calls the module
 * and rejects a null result.
 */
package net.ralratro.app.mvp.ui.activity.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRewardModule_ProvideModelFactory
    implements Factory<MyRewardContract.Model> {
  private final MyRewardModule module;

  private final Provider<MyRewardModel> modelProvider;

  public MyRewardModule_ProvideModelFactory(
      MyRewardModule module, Provider<MyRewardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public MyRewardContract.Model createModel() {
    return provideModel(module, modelProvider);
  }

  public static MyRewardContract.Model provideModel(
      MyRewardModule module, Provider<MyRewardModel> modelProvider) {
    return provideModelOf(module, modelProvider.get());
  }

  public static MyRewardContract.Model provideModelOf(
      MyRewardModule module, MyRewardModel model) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when
    // provideModel returns null, so callers never receive a null Model.
    return Preconditions.checkNotNull(
        module.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyRewardModule_ProvideModelFactory create(
      MyRewardModule module, Provider<MyRewardModel> modelProvider) {
    return new MyRewardModule_ProvideModelFactory(module, modelProvider);
  }

  @Override
  public MyRewardContract.Model get() {
    return createModel();
  }
}
