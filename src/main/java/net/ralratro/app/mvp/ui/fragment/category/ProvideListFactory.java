/*
 * Supplies the category list from CategoryFragmentModule.provideCategoryList and rejects null with
 * NullPointerException. get, provideList and proxyProvideList all end in that single module call.
 * Nothing is cached, so each get() asks the module again unless it is wrapped, as the category
 * component does with DoubleCheck.
 */
package net.ralratro.app.mvp.ui.fragment.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import net.ralratro.app.mvp.model.entity.CategoryBean;

public final class ProvideListFactory implements Factory<List<CategoryBean>> {
  private final CategoryFragmentModule module;

  public ProvideListFactory(CategoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public List<CategoryBean> get() {
    return provideList(module);
  }

  public static List<CategoryBean> provideList(CategoryFragmentModule module) {
    return proxyProvideList(module);
  }

  public static ProvideListFactory create(CategoryFragmentModule module) {
    return new ProvideListFactory(module);
  }

  public static List<CategoryBean> proxyProvideList(CategoryFragmentModule instance) {
    // This message is raised only when the module returns null.
    return Preconditions.checkNotNull(instance.provideCategoryList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
