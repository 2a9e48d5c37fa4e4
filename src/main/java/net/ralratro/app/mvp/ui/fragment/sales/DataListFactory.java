/*
 * Supplies the item list through the module's provideDataList. provideDataList forwards to
 * provideNonNullDataList, which throws a NullPointerException if the module returns null. The
 * module returns a new empty ArrayList on each call, so one shared list exists only because the
 * component caches this factory.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import net.ralratro.app.base.adapter.entity.ExpandableItem;

public final class DataListFactory implements Factory<List<ExpandableItem>> {
  private final SalesFragmentModule module;

  public DataListFactory(SalesFragmentModule module) {
    this.module = module;
  }

  @Override
  public List<ExpandableItem> get() {
    return provideDataList(module);
  }

  public static DataListFactory create(SalesFragmentModule module) {
    return new DataListFactory(module);
  }

  public static List<ExpandableItem> provideDataList(SalesFragmentModule instance) {
    return provideNonNullDataList(instance);
  }

  public static List<ExpandableItem> provideNonNullDataList(SalesFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
