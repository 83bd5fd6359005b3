/*
 * Supplies a LazyLocaleStringProvider from a LocaleManager through
 * RootModule.provideDynamicStringProvider. Its output is the input of StringMapperFactory, which
 * turns it into the HasStringProvider that RootInteractorFactory takes. In this way the
 * LocaleManager reaches the root interactor through a two-step chain.
 */
package app.factories.root;

import com.zenrevan.android.driverapp.ribs.root.RootModule;

import language.LocaleManager;
import localization2.LazyLocaleStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DynamicStringProviderFactory implements Factory<LazyLocaleStringProvider> {
  private final Provider<LocaleManager> dynamicStringsProvider;

  public DynamicStringProviderFactory(Provider<LocaleManager> dynamicStringsProvider) {
    this.dynamicStringsProvider = dynamicStringsProvider;
  }

  @Override
  public LazyLocaleStringProvider get() {
    return provideDynamicStringProvider(dynamicStringsProvider.get());
  }

  public static DynamicStringProviderFactory create(
      Provider<LocaleManager> dynamicStringsProvider) {
    return new DynamicStringProviderFactory(dynamicStringsProvider);
  }

  public static LazyLocaleStringProvider provideDynamicStringProvider(
      LocaleManager dynamicStrings) {
    // A null module result fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RootModule.provideDynamicStringProvider(dynamicStrings));
  }
}
