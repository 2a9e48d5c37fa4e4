/*
 * Supplies an AddAddressActivity with its presenter. Each injectMembers call takes one presenter
 * from the provider given at construction and hands it to
 * BaseActivityMembersInjector.injectPresenter.
 */
package net.ralratro.app.mvp.ui.activity.address.add;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ralratro.app.base.BaseActivityMembersInjector;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressPresenter> addAddressPresenterProvider;

  public AddAddressActivity_MembersInjector(
      Provider<AddAddressPresenter> addAddressPresenterProvider) {
    this.addAddressPresenterProvider = addAddressPresenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddAddressPresenter> addAddressPresenterProvider) {
    return new AddAddressActivity_MembersInjector(addAddressPresenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    // Provider.get is called once per injection. A second injectMembers call on the same activity
    // receives whatever the provider returns at that moment, which may be a different presenter.
    BaseActivityMembersInjector.injectPresenter(instance, addAddressPresenterProvider.get());
  }
}
