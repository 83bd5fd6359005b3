/*
 * Turns a LazyLocaleStringProvider into a HasStringProvider through
 * RootModule.provideStringMapper, throwing NullPointerException if the module returns null. It
 * sits between DynamicStringProviderFactory, which makes its input, and RootInteractorFactory,
 * which takes its output.
 */
package app.factories.root;

import com.zenrevan.android.driverapp.ribs.root.RootModule;

import localization2.HasStringProvider;
import localization2.LazyLocaleStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StringMapperFactory implements Factory<HasStringProvider> {
  private final Provider<LazyLocaleStringProvider> stringProvider;

  public StringMapperFactory(Provider<LazyLocaleStringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public HasStringProvider get() {
    // The string provider is read from its provider at each get call.
    return provideStringMapper(stringProvider.get());
  }

  public static StringMapperFactory create(Provider<LazyLocaleStringProvider> stringProvider) {
    return new StringMapperFactory(stringProvider);
  }

  public static HasStringProvider provideStringMapper(LazyLocaleStringProvider stringProvider) {
    return Preconditions.checkNotNullFromProvides(RootModule.provideStringMapper(stringProvider));
  }
}
