/*
 * Combines a SessionPropertiesStream and a UserPropertiesSource into one PropertiesProvider
 * through the module's providePropertiesProvider method. Both inputs are resolved on every get(),
 * the session stream first. RealtimeEventClientFactory takes this PropertiesProvider type as one
 * of its inputs.
 */
package app.di5;

import properties.PropertiesProvider;

import analytics3.SessionPropertiesStream;
import analytics3.UserPropertiesSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PropertiesProviderFactory implements Factory<PropertiesProvider> {
  private final MainApplicationModule module;

  /**
   * Holds the SessionPropertiesStream; userPropertiesProvider below holds the
   * UserPropertiesSource.
   */
  private final Provider<SessionPropertiesStream> propertiesProvider;

  private final Provider<UserPropertiesSource> userPropertiesProvider;

  public PropertiesProviderFactory(MainApplicationModule module,
      Provider<SessionPropertiesStream> propertiesProvider,
      Provider<UserPropertiesSource> userPropertiesProvider) {
    this.module = module;
    this.propertiesProvider = propertiesProvider;
    this.userPropertiesProvider = userPropertiesProvider;
  }

  @Override
  public PropertiesProvider get() {
    // If the session stream's provider throws, the user properties provider is never called and
    // the module is not reached.
    return providePropertiesProvider(module, propertiesProvider.get(), userPropertiesProvider.get());
  }

  public static PropertiesProviderFactory create(MainApplicationModule module,
      Provider<SessionPropertiesStream> propertiesProvider,
      Provider<UserPropertiesSource> userPropertiesProvider) {
    return new PropertiesProviderFactory(module, propertiesProvider, userPropertiesProvider);
  }

  public static PropertiesProvider providePropertiesProvider(MainApplicationModule instance,
      SessionPropertiesStream properties, UserPropertiesSource userProperties) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePropertiesProvider(properties, userProperties));
  }
}
