/*
 * Supplies CountryCurrencyProvider objects built around a CountryRepo. get() takes the repo from
 * the stored provider and hands it to newInstance(), which constructs a new provider on every call
 * without caching.
 */
package app.navigation.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import country.CountryRepo;

public final class ProcessorFactory implements Factory<CountryCurrencyProvider> {
  private final Provider<CountryRepo> holderProvider;

  public ProcessorFactory(Provider<CountryRepo> holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public CountryCurrencyProvider get() {
    return newInstance(holderProvider.get());
  }

  public static ProcessorFactory create(Provider<CountryRepo> holderProvider) {
    return new ProcessorFactory(holderProvider);
  }

  public static CountryCurrencyProvider newInstance(CountryRepo holder) {
    return new CountryCurrencyProvider(holder);
  }
}
