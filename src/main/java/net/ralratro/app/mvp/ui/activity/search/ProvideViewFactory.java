/*
 * Supplies the View2 held by a SearchModule: get() calls provideViewInstance(), then
 * provideView(), then provideViewChecked() on the stored module.
 */
package net.ralratro.app.mvp.ui.activity.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory {
  private final SearchModule module;

  public ProvideViewFactory(SearchModule module) {  
    this.module = module;
  }

  public static SearchContract.View2 provideView(SearchModule module) {  
    return provideViewChecked(module);
  }

  public static ProvideViewFactory create(SearchModule module) {  
    return new ProvideViewFactory(module);
  }

  public static SearchContract.View2 provideViewChecked(SearchModule module) {  
    // A module built with a null view makes this throw NullPointerException on each request,
    // instead of handing the presenter a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public SearchContract.View2 provideViewInstance() {
    return provideView(module);
  }

  @Override
  public Object get() {
    return provideViewInstance();
  }
}
