/*
 * Supplies a PhoneNormalizer by passing the contact selection parent dependency to
 * ContactSelectionModule.validateMobile, and throws a NullPointerException if that returns null.
 * Every get() asks the module again. The contact selection component caches this factory, so it
 * shares one instance.
 */
package app.contactselection;

import app.phone2.PhoneNormalizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ValidateMobileFactory implements Factory<PhoneNormalizer> {
  private final Provider<ContactSelectionBuilder.ContactSelectionDependency> parentComponentProvider;

  public ValidateMobileFactory(
      Provider<ContactSelectionBuilder.ContactSelectionDependency> parentComponentProvider) {
    this.parentComponentProvider = parentComponentProvider;
  }

  public static ValidateMobileFactory create(
      Provider<ContactSelectionBuilder.ContactSelectionDependency> parentComponentProvider) {
    return new ValidateMobileFactory(parentComponentProvider);
  }

  public static PhoneNormalizer validateMobile(
      ContactSelectionBuilder.ContactSelectionDependency parentComponent) {
    return Preconditions.checkNotNullFromProvides(ContactSelectionModule.validateMobile(parentComponent));
  }

  @Override
  public PhoneNormalizer get() {
    // The parent provider is resolved when get() runs, not when the factory is created.
    return validateMobile(parentComponentProvider.get());
  }
}
