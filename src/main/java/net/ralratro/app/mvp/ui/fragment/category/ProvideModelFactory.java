/*
 * Supplies the CategoryContract.CategoryView returned by CategoryFragmentModule.provideView,
 * failing with NullPointerException if it is null. Each get() calls the module again; any caching
 * comes from a wrapper such as DoubleCheck.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideModelFactory implements Factory<CategoryContract.CategoryView> {
  private final CategoryFragmentModule module;

  public ProvideModelFactory(CategoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public CategoryContract.CategoryView get() {
    return provideModel(module);
  }

  public static CategoryContract.CategoryView provideModel(CategoryFragmentModule module) {
    return proxyProvideModel(module);
  }

  public static ProvideModelFactory create(CategoryFragmentModule module) {
    return new ProvideModelFactory(module);
  }

  /**
   * Every entry point ends here, so this is the only place the module is called.
   */
  public static CategoryContract.CategoryView proxyProvideModel(CategoryFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
