/*
 * Dagger factory for the order item list from SubmitOrderModule. Every get path reaches the
 * module's provideList, which returns a new empty ArrayList each time, and a null result throws.
 * The component wraps this factory in DoubleCheck, so the adapter's list is one shared instance.
 */
package net.ralratro.app.mvp.ui.activity.submitorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import net.ralratro.app.mvp.model.entity.MakeOrderBean;

public final class SubmitOrderModule_ProvideListFactory implements Factory<List<MakeOrderBean.OrderItemVosBean>> {
  private final SubmitOrderModule module;

  public SubmitOrderModule_ProvideListFactory(SubmitOrderModule module) {
    this.module = module;
  }

  @Override
  public List<MakeOrderBean.OrderItemVosBean> get() {
    return provideInstance(module);
  }

  public static List<MakeOrderBean.OrderItemVosBean> provideInstance(SubmitOrderModule module) {
    return provideList(module);
  }

  public static SubmitOrderModule_ProvideListFactory create(SubmitOrderModule module) {
    return new SubmitOrderModule_ProvideListFactory(module);
  }

  public static List<MakeOrderBean.OrderItemVosBean> provideList(SubmitOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
