/*
 * Exposes a HomeFragmentModel as HomeContract.Model by passing the model from its provider through
 * HomeFragmentModule.provideHomeModel. A null result throws NullPointerException. No state is kept
 * beyond the module and the provider, so how often a model is created depends on whether the model
 * provider caches.
 */
package net.ralratro.app.mvp.ui.fragment.home;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeFragmentModule module;

  private final Provider<HomeFragmentModel> modelProvider;

  public HomeFragmentModule_ProvideHomeModelFactory(
      HomeFragmentModule module, Provider<HomeFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static HomeContract.Model provideInstance(
      HomeFragmentModule module, Provider<HomeFragmentModel> modelProvider) {
    // The model provider is read first; with the component's wiring, this is where a
    // HomeFragmentModel is first built.
    return proxyProvideHomeModel(module, modelProvider.get());
  }

  public static HomeFragmentModule_ProvideHomeModelFactory create(
      HomeFragmentModule module, Provider<HomeFragmentModel> modelProvider) {
    return new HomeFragmentModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeFragmentModule#provideHomeModel(HomeFragmentModel)}. */
  public static HomeContract.Model proxyProvideHomeModel(
      HomeFragmentModule instance, HomeFragmentModel model) {
    return Preconditions.checkNotNull(
        instance.provideHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
