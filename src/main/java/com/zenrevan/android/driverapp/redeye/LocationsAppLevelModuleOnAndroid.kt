/*
 * Binds use-case interfaces to their Android implementations, mostly by returning the injected
 * object typed as its interface, so callers depend only on the interface. The one function with
 * logic derives a location-upload config stream from the remote config stream and holds it as a
 * StateFlow shared in the supplied coroutine scope.
 */
package com.zenrevan.android.driverapp.redeye

import `as1`.UploadConfigStreamProvider
import com.zenrevan.android.driverapp.locations.commons.usecases.GetEncodedLocationListImpl
import fs1.GetEncodedLocationList
import `in`.porter.kmputils.locations.redeye.entities.LocationUploadConfig
import kh0.SaveLastLocationToRepoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.permissions.location.LocationPermission
import app.location5.MapToPorterLocationImpl
import lh0.ShouldAllowLocationUploadViaMqttImpl
import qg0.SendMqttEventImpl
import qg0.ShouldEnableMqttImpl
import tl0.LocationPermissionRequest
import tl0.MapToPorterLocation
import tl0.SaveLocationToRepo
import tl0.SendMqttEvent
import tl0.ShouldAllowLocationUploadViaMqtt
import app.mqtt.events.ShouldEnableMqtt
import analytics3.RemoteConfigRepo

class LocationsAppLevelModuleOnAndroid {

    fun getGetEncodedLocationList(getEncodedLocationListImpl: GetEncodedLocationListImpl): GetEncodedLocationList =
        getEncodedLocationListImpl

    fun locationPermissionRequest(locationPermission: LocationPermission): LocationPermissionRequest = locationPermission

    fun provideLocationUploadConfigStreamProvider(
        remoteConfigRepo: RemoteConfigRepo,
        coroutineScope: CoroutineScope,
    ) = object : UploadConfigStreamProvider {
        // Each call builds a separate StateFlow. This form of stateIn suspends until the remote
        // config stream emits its first value, and the sharing coroutine runs for as long as
        // coroutineScope is active.
        override suspend fun get(): StateFlow<LocationUploadConfig> {
            return remoteConfigRepo.remoteConfigStream
                .map { it.locationConfig.locationUploadConfig }
                .distinctUntilChanged()
                .stateIn(coroutineScope)
        }
    }

    fun mapToPorterLocation(mapToPorterLocationImpl: MapToPorterLocationImpl): MapToPorterLocation = mapToPorterLocationImpl

    fun saveLocationToRepo(saveLastLocationToRepoImpl: SaveLastLocationToRepoImpl): SaveLocationToRepo = saveLastLocationToRepoImpl

    fun sentMqttEvent(sendMqttEventImpl: SendMqttEventImpl): SendMqttEvent = sendMqttEventImpl

    fun shouldAllowLocationUploadViaMqtt(
        shouldAllowLocationUploadViaMqttImpl: ShouldAllowLocationUploadViaMqttImpl,
    ): ShouldAllowLocationUploadViaMqtt = shouldAllowLocationUploadViaMqttImpl

    fun shouldEnableMqtt(shouldEnableMqttImpl: ShouldEnableMqttImpl): ShouldEnableMqtt = shouldEnableMqttImpl
}
