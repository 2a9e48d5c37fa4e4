/*
 * Supplies the view stored in an AddAddressModule, failing fast if that stored view is null.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAddressModule_ProvideViewFactory
    implements Factory<AddAddressContract.View2> {
  private final AddAddressModule module;

  public AddAddressModule_ProvideViewFactory(AddAddressModule module) {
    this.module = module;
  }

  @Override
  public AddAddressContract.View2 get() {
    return provideView(module);
  }

  public static AddAddressModule_ProvideViewFactory create(AddAddressModule module) {
    return new AddAddressModule_ProvideViewFactory(module);
  }

  /**
   * Unlike the model factory, provideView delegates to provideInstance. Both names yield the
   * module's stored view, checked for null.
   */
  public static AddAddressContract.View2 provideView(AddAddressModule instance) {
    return provideInstance(instance);
  }

  public static AddAddressContract.View2 provideInstance(AddAddressModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
