/*
 * Supplies the screen's View2 by returning whatever ServiceListModule.provideView gives, which is
 * the view stored by the module's constructor; each get calls the module again.
 */
package net.ralratro.app.mvp.ui.activity.service.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<ServiceListContract.View2> {
  private final ServiceListModule module;

  public ProvideViewFactory(ServiceListModule module) {
    this.module = module;
  }

  @Override
  public ServiceListContract.View2 get() {
    return provideView(module);
  }

  public static ProvideViewFactory create(ServiceListModule module) {
    return new ProvideViewFactory(module);
  }

  public static ServiceListContract.View2 provideView(ServiceListModule instance) {
    return provideViewChecked(instance);
  }

  public static ServiceListContract.View2 provideViewChecked(ServiceListModule instance) {
    // A module built with a null view makes this throw NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
