/*
 * Supplies FcmTokenMaintainerImpl objects from a SharedPreferences provider and an
 * AppCoroutineScope provider, the latter held under the name appSettingsProvider. get() resolves
 * both in that order and passes them to newInstance, which constructs a new FcmTokenMaintainerImpl
 * on every call. This factory keeps no instance.
 */
package app.prefs2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import fenlelix.AppCoroutineScope;

public final class SharedPreferencesFactory implements Factory<FcmTokenMaintainerImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppCoroutineScope> appSettingsProvider;

  public SharedPreferencesFactory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppCoroutineScope> appSettingsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static SharedPreferencesFactory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppCoroutineScope> appSettingsProvider) {
    return new SharedPreferencesFactory(preferencesProvider, appSettingsProvider);
  }

  public static FcmTokenMaintainerImpl newInstance(
      SharedPreferences preferences,
      AppCoroutineScope appSettings) {
    return new FcmTokenMaintainerImpl(preferences, appSettings);
  }

  @Override
  public FcmTokenMaintainerImpl get() {
    return newInstance(preferencesProvider.get(), appSettingsProvider.get());
  }
}
