/*
 * Dagger bindings that assemble the MixPanel analytics client. The enable status feeds the client
 * config provider, and the filter-events source feeds a remote-config event filter. The mapper,
 * properties provider and coroutine context go straight into MixPanelClient. Several methods only
 * bind an implementation to its interface.
 */
package app.di

import android.content.Context
import analytics7.ConfigProvider2 as ConfigProvider
import app.analytics.filter.FilterEventsSource
import app.analytics.filter.RemoteConfigEventFilter
import app.analytics.mixpanel.MixPanelClient
import app.analytics.mixpanel.MixPanelDataMapper
import app.analytics.mixpanel.MixPanelEnableStatus
import app.analytics.mixpanel.MixPanelSDKClientImpl
import analytics.mixpanel.MixPanelClientConfigProvider
import analytics.mixpanel.MixPanelDataMapperImpl
import properties.PropertiesProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import app.analytics7.MixPanelEnabledSource
import app.analytics7.MixPanelFilterEvents

@Module
class MixPanelModule {
    @Provides
    fun providesMixPanelClientConfig(
        context: Context,
        mixPanelEnableStatus: MixPanelEnableStatus,
    ): ConfigProvider = MixPanelClientConfigProvider(context, mixPanelEnableStatus)

    /**
     * Binds MixPanelEnabledSource as the MixPanelEnableStatus that the config provider above
     * receives.
     */
    @Provides
    fun providesMixPanelEnableStatus(
        mixPanelEnableStatusImpl: MixPanelEnabledSource,
    ): MixPanelEnableStatus = mixPanelEnableStatusImpl

    @Provides
    fun providesRemoteConfigAnalyticsEvents(
        remoteConfigAnalyticsEventsImpl: MixPanelFilterEvents,
    ): FilterEventsSource = remoteConfigAnalyticsEventsImpl

    /**
     * Builds a new client per injection. Only the scope's coroutineContext is handed over, not the
     * scope itself. The SDK client is created here around the injected config provider rather than
     * being injected.
     */
    @Provides
    fun provideMixPanelClient(
        configProvider: ConfigProvider,
        dataMapper: MixPanelDataMapper,
        scope: CoroutineScope,
        propertiesProvider: PropertiesProvider,
        remoteConfigAnalyticsEvents: FilterEventsSource,
    ): MixPanelClient =
        MixPanelClient(
            propertiesProvider = propertiesProvider,
            filterStrategy = RemoteConfigEventFilter(remoteConfigAnalyticsEvents),
            dataMapper = dataMapper,
            context = scope.coroutineContext,
            mixPanelSDKClient = MixPanelSDKClientImpl(configProvider),
        )

    @Provides
    internal fun provideMixpanelDataMapper(dataMapper: MixPanelDataMapperImpl): MixPanelDataMapper = dataMapper
}
