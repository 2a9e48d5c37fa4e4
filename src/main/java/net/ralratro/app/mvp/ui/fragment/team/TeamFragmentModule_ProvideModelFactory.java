/*
 * Supplies the team contract's Model by asking a TeamFragmentModel provider for an instance and
 * passing it through TeamFragmentModule.provideModel, which returns it unchanged as the interface
 * type.
 */
package net.ralratro.app.mvp.ui.fragment.team;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamFragmentModule_ProvideModelFactory
    implements Factory<TeamContract.Model> {
  private final TeamFragmentModule module;

  private final Provider<TeamFragmentModel> modelProvider;

  public TeamFragmentModule_ProvideModelFactory(
      TeamFragmentModule module, Provider<TeamFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static TeamContract.Model provideInstance(
      TeamFragmentModule module, Provider<TeamFragmentModel> modelProvider) {
    // The concrete model is obtained first; how it is built and what it depends on is up to its
    // provider, not this factory.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static TeamFragmentModule_ProvideModelFactory create(
      TeamFragmentModule module, Provider<TeamFragmentModel> modelProvider) {
    return new TeamFragmentModule_ProvideModelFactory(module, modelProvider);
  }

  public static TeamContract.Model proxyProvideModel(
      TeamFragmentModule instance, TeamFragmentModel model) {
    // A null from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
