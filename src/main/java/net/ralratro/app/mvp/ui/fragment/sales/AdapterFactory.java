/*
 * Builds the recycler adapter. get() takes the current item list from the list provider and passes
 * it to the module's provideAdapter, so the adapter is built over whatever list that provider
 * yields. If the module returns null, a NullPointerException is thrown with the message below.
 */
package net.ralratro.app.mvp.ui.fragment.sales;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.ralratro.app.base.adapter.BaseRecyclerAdapter;
import net.ralratro.app.base.adapter.entity.ExpandableItem;

public final class AdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final SalesFragmentModule module;

  private final Provider<List<ExpandableItem>> dataListProvider;

  public AdapterFactory(SalesFragmentModule module,
      Provider<List<ExpandableItem>> dataListProvider) {
    this.module = module;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(module, dataListProvider);
  }

  public static BaseRecyclerAdapter provideInstance(SalesFragmentModule instance,
      Provider<List<ExpandableItem>> dataListProvider) {
    // The list provider is read on every call. The component wraps this factory in a caching
    // provider, so this runs at most once per component.
    return provideAdapter(instance, dataListProvider.get());
  }

  public static AdapterFactory create(SalesFragmentModule module,
      Provider<List<ExpandableItem>> dataListProvider) {
    return new AdapterFactory(module, dataListProvider);
  }

  public static BaseRecyclerAdapter provideAdapter(SalesFragmentModule instance,
      List<ExpandableItem> expandableItems) {
    return Preconditions.checkNotNull(instance.provideAdapter(expandableItems), "Cannot return null from a non-@Nullable @Provides method");
  }
}
