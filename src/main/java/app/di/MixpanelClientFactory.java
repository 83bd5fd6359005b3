/*
 * Dagger factory that assembles the MixPanelClient from five dependencies: the client config, a
 * data mapper, a coroutine scope, a properties provider and a filter-events source. Each comes
 * from its own provider, resolved on every get(). Three of them match the outputs of other
 * factories in this package: ConfigProvider2, MixPanelDataMapper and FilterEventsSource.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.analytics.filter.FilterEventsSource;
import app.analytics.mixpanel.MixPanelClient;
import app.analytics.mixpanel.MixPanelDataMapper;
import analytics7.ConfigProvider2;
import properties.PropertiesProvider;

import kotlinx.coroutines.CoroutineScope;

public final class MixpanelClientFactory implements Factory<MixPanelClient> {
  private final MixPanelModule module;

  private final Provider<ConfigProvider2> clientConfigProvider;

  private final Provider<MixPanelDataMapper> dataMapperProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Named analyticsProvider, but it supplies a PropertiesProvider.
   */
  private final Provider<PropertiesProvider> analyticsProvider;

  /**
   * Supplies the FilterEventsSource, the type RemoteConfigAnalyticsEventsFactory produces.
   */
  private final Provider<FilterEventsSource> remoteEventsProvider;

  public MixpanelClientFactory(MixPanelModule module,
      Provider<ConfigProvider2> clientConfigProvider,
      Provider<MixPanelDataMapper> dataMapperProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<PropertiesProvider> analyticsProvider,
      Provider<FilterEventsSource> remoteEventsProvider) {
    this.module = module;
    this.clientConfigProvider = clientConfigProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.scopeProvider = scopeProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteEventsProvider = remoteEventsProvider;
  }

  public static MixpanelClientFactory create(MixPanelModule module,
      Provider<ConfigProvider2> clientConfigProvider,
      Provider<MixPanelDataMapper> dataMapperProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<PropertiesProvider> analyticsProvider,
      Provider<FilterEventsSource> remoteEventsProvider) {
    return new MixpanelClientFactory(module, clientConfigProvider, dataMapperProvider, scopeProvider, analyticsProvider, remoteEventsProvider);
  }

  /**
   * Forwards all five arguments to the module in the same order and rejects a null result with
   * NullPointerException.
   */
  public static MixPanelClient provideMixPanelClient(MixPanelModule module,
      ConfigProvider2 clientConfig, MixPanelDataMapper dataMapper, CoroutineScope scope,
      PropertiesProvider analytics, FilterEventsSource remoteEvents) {
    return Preconditions.checkNotNullFromProvides(module.provideMixPanelClient(clientConfig, dataMapper, scope, analytics, remoteEvents));
  }

  @Override
  public MixPanelClient get() {
    return provideMixPanelClient(module, clientConfigProvider.get(), dataMapperProvider.get(), scopeProvider.get(), analyticsProvider.get(), remoteEventsProvider.get());
  }
}
