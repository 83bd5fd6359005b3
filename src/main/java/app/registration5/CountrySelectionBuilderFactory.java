/*
 * Supplies a CountrySelectionBuilder. Every get() fetches the registration component from the held
 * provider and passes it to RegistrationModule.provideCountrySelectionBuilder. create() builds the
 * factory from a provider, and the static method performs the provision alone.
 */
package app.registration5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.countryselection.CountrySelectionBuilder;

public final class CountrySelectionBuilderFactory implements Factory<CountrySelectionBuilder> {
  private final Provider<RegistrationBuilder.RegistrationComponent> builderProvider;

  public CountrySelectionBuilderFactory(
      Provider<RegistrationBuilder.RegistrationComponent> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public CountrySelectionBuilder get() {
    // Nothing is cached here, so each call builds again unless the caller memoises the factory.
    return provideCountrySelectionBuilder(builderProvider.get());
  }

  public static CountrySelectionBuilderFactory create(
      Provider<RegistrationBuilder.RegistrationComponent> builderProvider) {
    return new CountrySelectionBuilderFactory(builderProvider);
  }

  /**
   * A null answer from the module method becomes a NullPointerException at this point.
   */
  public static CountrySelectionBuilder provideCountrySelectionBuilder(
      RegistrationBuilder.RegistrationComponent component) {
    return Preconditions.checkNotNullFromProvides(RegistrationBuilder.RegistrationModule.provideCountrySelectionBuilder(component));
  }
}
