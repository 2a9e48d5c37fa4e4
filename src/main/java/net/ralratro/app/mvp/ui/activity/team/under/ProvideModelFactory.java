/*
 * Exposes the concrete UnderTeamModel under the UnderTeamContract.Model type. The model comes from
 * modelProvider and is passed through UnderTeamModule.provideModel, which returns it unchanged.
 * get() and the static provideInstance follow the same route and null check.
 */
package net.ralratro.app.mvp.ui.activity.team.under;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideModelFactory implements Factory<UnderTeamContract.Model> {
  private final UnderTeamModule module;

  private final Provider<UnderTeamModel> modelProvider;

  public ProvideModelFactory(UnderTeamModule module, Provider<UnderTeamModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnderTeamContract.Model get() {
    // modelProvider.get() runs on every call, so whether the same model is reused depends on how
    // modelProvider caches. A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UnderTeamContract.Model provideInstance(UnderTeamModule module,
      Provider<UnderTeamModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static ProvideModelFactory create(UnderTeamModule module,
      Provider<UnderTeamModel> modelProvider) {
    return new ProvideModelFactory(module, modelProvider);
  }

  public static UnderTeamContract.Model proxyProvideModel(UnderTeamModule instance,
      UnderTeamModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
