/*
 * Binds location-tracking interfaces to their implementations. Each method takes an already-built
 * concrete instance and returns that same object typed as the interface, so callers depend only on
 * the interface. No method constructs or configures anything itself.
 */
package app.location.di

import app.location.tracking.DriverLocationSource
import app.location.tracking.LocationConfigRepositoryImpl
import app.location.tracking.LocationConfigSource
import app.location.tracking.LocationRequestProvider
import app.location.tracking.LocationRequestProviderImpl
import app.location.tracking.LocationSaver
import app.location.tracking.LocationSaver2 as SaveLocation
import app.location.tracking.LocationTrackingServicesImpl

class LocationModule {

    fun provideRemoteConfig(
        getLocationRequestConfigImpl: LocationConfigRepositoryImpl,
    ): LocationConfigSource = getLocationRequestConfigImpl

    fun provideLocationService(
        locationTrackingService: LocationTrackingServicesImpl,
    ): DriverLocationSource = locationTrackingService

    fun locationProviderHelper(
        locationRequestProviderImpl: LocationRequestProviderImpl,
    ): LocationRequestProvider = locationRequestProviderImpl

    /**
     * The return type is LocationSaver2 through the SaveLocation import alias, so a LocationSaver
     * is exposed as a LocationSaver2.
     */
    fun saveLocation(
        saveLocationImpl: LocationSaver,
    ): SaveLocation = saveLocationImpl
}
