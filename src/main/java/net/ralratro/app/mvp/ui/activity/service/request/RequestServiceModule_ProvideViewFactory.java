/*
 * Provides the screen's View2 by delegating to RequestServiceModule.provideView, so it returns the
 * same view object the module was built with.
 */
package net.ralratro.app.mvp.ui.activity.service.request;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestServiceModule_ProvideViewFactory implements Factory<RequestServiceContract.View2> {
  private final RequestServiceModule module;

  public RequestServiceModule_ProvideViewFactory(RequestServiceModule module) {
    this.module = module;
  }

  @Override
  public RequestServiceContract.View2 get() {
    return provideView(module);
  }

  /**
   * Goes through provideViewValue, so a module built with a null view makes every get throw a
   * NullPointerException with the message below.
   */
  public static RequestServiceContract.View2 provideView(RequestServiceModule instance) {
    return provideViewValue(instance);
  }

  public static RequestServiceModule_ProvideViewFactory create(RequestServiceModule module) {
    return new RequestServiceModule_ProvideViewFactory(module);
  }

  public static RequestServiceContract.View2 provideViewValue(RequestServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
