/*
 * Narrows the app-wide remote config stream to a hot stream of its geofence settings. Each call to
 * getGeofenceConfigStream wraps the repo's remoteConfigStream in GeofenceConfigFlowCollector. That
 * collector passes every RemoteConfig through GeofenceConfigMapCollector, which forwards only
 * geofenceConfig. The result then drops consecutive equal values and is shared as a StateFlow in
 * the given scope.
 */
package com.zenrevan.android.driverapp.redeye

import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import geofence.GeofenceConfigStreamProvider
import `in`.porter.kmputils.locations.redeye.config.GeofenceRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import analytics3.RemoteConfigRepo

class VicinityUpdatesModuleOnAndroid {
    internal fun geofenceConfigStreamProvider(
        remoteConfigRepo: RemoteConfigRepo,
        coroutineScope: CoroutineScope,
    ): GeofenceConfigStreamProvider = GeofenceConfigStreamProviderImpl(remoteConfigRepo, coroutineScope)

    private class GeofenceConfigStreamProviderImpl(
        private val remoteConfigRepo: RemoteConfigRepo,
        private val coroutineScope: CoroutineScope,
    ) : GeofenceConfigStreamProvider {
        // stateIn without an initial value suspends until the first config arrives, then keeps
        // collecting until coroutineScope is cancelled; each call starts its own upstream
        // collection.
        override suspend fun getGeofenceConfigStream(): StateFlow<GeofenceRemoteConfig> {
            return GeofenceConfigFlowCollector(remoteConfigRepo.remoteConfigStream)
                .distinctUntilChanged()
                .stateIn(coroutineScope)
        }
    }

    /** Exposes the geofence part of every remote config emitted by [flow]. */
    private class GeofenceConfigFlowCollector(
        private val flow: Flow<RemoteConfig>,
    ) : Flow<GeofenceRemoteConfig> {
        override suspend fun collect(collector: FlowCollector<GeofenceRemoteConfig>) {
            flow.collect(GeofenceConfigMapCollector(collector))
        }
    }

    private class GeofenceConfigMapCollector<T>(
        private val collector: FlowCollector<GeofenceRemoteConfig>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // T is always RemoteConfig here, because this collector is only created over a
            // Flow<RemoteConfig>.
            collector.emit((value as RemoteConfig).geofenceConfig)
        }
    }
}
