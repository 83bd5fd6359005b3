/*
 * Dagger factory that exposes a Flow of Locale values, obtained from LocaleManager through
 * DeeplinksModule.provideLocaleStream. Each get() resolves the LocaleManager and asks the module
 * for the flow again; this class does not cache the result.
 */
package app.deeplinks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

import language.LocaleManager;

public final class LocaleStreamFactory implements Factory<Flow<Locale>> {
  private final Provider<LocaleManager> localeProvider;

  public LocaleStreamFactory(Provider<LocaleManager> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public Flow<Locale> get() {
    return provideLocaleStream(localeProvider.get());
  }

  public static LocaleStreamFactory create(Provider<LocaleManager> localeProvider) {
    return new LocaleStreamFactory(localeProvider);
  }

  public static Flow<Locale> provideLocaleStream(LocaleManager localeProvider) {
    // A null flow from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeeplinksModule.provideLocaleStream(localeProvider));
  }
}
