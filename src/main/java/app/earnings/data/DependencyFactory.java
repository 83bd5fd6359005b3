/*
 * Builds GetRnrUrl objects for Dagger by pulling six collaborators from their providers and
 * passing them straight to the GetRnrUrl constructor. The static create method wraps providers
 * into a factory, newInstance builds from values that are already resolved, and get joins the two.
 * Nothing is cached here, so each get call constructs a new GetRnrUrl, though the providers
 * themselves may hand back shared objects.
 */
package app.earnings.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import analytics3.AppConfigProvider;

import app.factories.AppConfigHolder;
import app.remoteconfig.UrlConfigProvider;
import app.server.hosts.CrmHostProvider;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;

import language.LocaleManager;

public final class DependencyFactory implements Factory<GetRnrUrl> {
  /**
   * Pair each provider field with its constructor argument by its type parameter: in declaration
   * order they run from AuthRepository first to AppConfigProvider last, the same order the
   * GetRnrUrl constructor takes.
   */
  private final Provider<AuthRepository> authProvider;

  private final Provider<CrmHostProvider> preferencesProvider;

  private final Provider<AppConfigHolder> networkProvider;

  private final Provider<LocaleManager> storageProvider;

  private final Provider<UrlConfigProvider> clockProvider;

  private final Provider<AppConfigProvider> configProvider;

  public DependencyFactory(Provider<AuthRepository> authProvider,
                           Provider<CrmHostProvider> preferencesProvider,
                           Provider<AppConfigHolder> networkProvider,
                           Provider<LocaleManager> storageProvider,
                           Provider<UrlConfigProvider> clockProvider,
                           Provider<AppConfigProvider> configProvider) {
    this.authProvider = authProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
  }

  public static DependencyFactory create(Provider<AuthRepository> authProvider,
                                         Provider<CrmHostProvider> preferencesProvider,
                                         Provider<AppConfigHolder> networkProvider,
                                         Provider<LocaleManager> storageProvider,
                                         Provider<UrlConfigProvider> clockProvider,
                                         Provider<AppConfigProvider> configProvider) {
    return new DependencyFactory(authProvider, preferencesProvider, networkProvider, storageProvider, clockProvider, configProvider);
  }

  public static GetRnrUrl newInstance(AuthRepository auth, CrmHostProvider preferences,
                                      AppConfigHolder network, LocaleManager storage, UrlConfigProvider clock,
                                      AppConfigProvider config) {
    return new GetRnrUrl(auth, preferences, network, storage, clock, config);
  }

  @Override
  public GetRnrUrl get() {
    // Each provider is queried once, in constructor argument order, so a provider that builds
    // fresh objects yields new ones on every call of this method.
    return newInstance(authProvider.get(), preferencesProvider.get(), networkProvider.get(), storageProvider.get(), clockProvider.get(), configProvider.get());
  }
}
