/*
 * Supplies the CategoryContract.CategoryModel that CategoryFragmentModule.provideModel builds from
 * a CategoryFragmentModel. get resolves the model provider first and passes the concrete model to
 * the module; a null result throws NullPointerException. The two provideView overloads separate
 * the Provider-based entry point from the one that takes a ready model.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewFactory implements Factory<CategoryContract.CategoryModel> {
  private final CategoryFragmentModule module;

  private final Provider<CategoryFragmentModel> modelProvider;

  public ProvideViewFactory(CategoryFragmentModule module,
      Provider<CategoryFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CategoryContract.CategoryModel get() {
    return provideView(module, modelProvider);
  }

  public static CategoryContract.CategoryModel provideView(CategoryFragmentModule module,
      Provider<CategoryFragmentModel> modelProvider) {
    // The model provider is resolved on every call. In the category component it is
    // DoubleCheck-wrapped, so the same model is reused.
    return provideView(module, modelProvider.get());
  }

  public static CategoryContract.CategoryModel provideView(CategoryFragmentModule module,
      CategoryFragmentModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideViewFactory create(CategoryFragmentModule module,
      Provider<CategoryFragmentModel> modelProvider) {
    return new ProvideViewFactory(module, modelProvider);
  }
}
