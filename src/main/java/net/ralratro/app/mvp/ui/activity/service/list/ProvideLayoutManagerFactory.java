/*
 * Supplies the LinearLayoutManager by calling ServiceListModule.provideLayoutManager on every get;
 * caching to one instance comes from the component's DoubleCheck wrapper.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ServiceListModule module;

  public ProvideLayoutManagerFactory(ServiceListModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module);
  }

  public static ProvideLayoutManagerFactory create(ServiceListModule module) {
    return new ProvideLayoutManagerFactory(module);
  }

  public static LinearLayoutManager provideLayoutManager(ServiceListModule instance) {
    return provideLayoutManagerChecked(instance);
  }

  public static LinearLayoutManager provideLayoutManagerChecked(ServiceListModule instance) {
    // Rejects a null result from the module with NullPointerException and the given message.
    return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
