/*
 * Builds an RxPermissions helper from the module on each get(), going through the static
 * provideRxPermissions and proxyProvideRxPermissions. The module casts the view's context to
 * FragmentActivity, so a get() made with any other kind of context throws ClassCastException.
 */
package net.ralratro.app.mvp.ui.fragment.mine;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final MineModule module;

  public MineModule_ProvideRxPermissionsFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module);
  }

  public static RxPermissions provideRxPermissions(MineModule module) {
    return proxyProvideRxPermissions(module);
  }

  public static MineModule_ProvideRxPermissionsFactory create(MineModule module) {
    return new MineModule_ProvideRxPermissionsFactory(module);
  }

  public static RxPermissions proxyProvideRxPermissions(MineModule instance) {
    // A null from the module becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        instance.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
