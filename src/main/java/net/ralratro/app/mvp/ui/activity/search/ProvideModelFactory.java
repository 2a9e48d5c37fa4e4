/*
 * Supplies the search screen's SearchContract.Model by pulling a SearchModel from the injected
 * provider and passing it through SearchModule.provideModel. get() and provideModelInstance() lead
 * to the static overloads, so instance callers and static callers share one path to the module.
 */
package net.ralratro.app.mvp.ui.activity.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideModelFactory implements Factory {
  private final SearchModule module;
  private final Provider<SearchModel> modelProvider;

  public ProvideModelFactory(SearchModule module, Provider<SearchModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SearchContract.Model provideModel(SearchModule module,
      Provider<SearchModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static SearchContract.Model provideModel(SearchModule module, SearchModel model) {  
    // Throws NullPointerException with this message if the module returns null, so a missing model
    // fails here and not later inside the presenter.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideModelFactory create(SearchModule module,
      Provider<SearchModel> modelProvider) {
    return new ProvideModelFactory(module, modelProvider);
  }

  public SearchContract.Model provideModelInstance() {
    return provideModel(module, modelProvider);
  }

  @Override
  public Object get() {
    return provideModelInstance();
  }
}
