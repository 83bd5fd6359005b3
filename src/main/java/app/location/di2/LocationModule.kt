/*
 * Binds concrete implementations to the interfaces the rest of the app depends on. Each method
 * takes one implementation and returns that same object typed as its interface. Nothing is
 * created, held or shared here, and no call order matters. Changing which implementation backs an
 * interface means changing the parameter type of the matching method.
 */
package app.location.di2

import app.factories.extra.IsEligibleForLocationFlpExperimentImpl
import app.location.tracking.FlpExperimentEligibility
import app.location.tracking.LocationMapper
import app.location.tracking.PermissionChecker
import app.location5.LocationMapperImpl
import app.location5.LocationPermissionRequester
import app.location7.LocationRepo
import app.location7.LocationRepoImpl
import app.location8.GetLastLocationFromDbImpl
import channelinfo.ProviderFireStoreChannelInfoApi
import com.zenrevan.android.driverapp.locationTracking.firestoretracking.FireStoreTripTrackerImpl
import com.zenrevan.android.driverapp.locationTracking.firestoretracking.LocationAppStateTracker
import com.zenrevan.android.driverapp.locationTracking.firestoretracking.LocationAppStateTrackerImpl
import lastlocation.GetLastLocationFromDb
import orderflow.data.DestinationDetailsRepository
import orderflow.data.DestinationDetailsRepositoryImpl
import orderflow2.OrderDestinationService
import app.trips.api.FireStoreChannelInfoApi

internal class LocationModule {
  fun locationAppStateTracker(locationAppStateTrackerImpl: LocationAppStateTrackerImpl): LocationAppStateTracker =
    locationAppStateTrackerImpl

  fun porterLocationRepo(porterLocationRepoImpl: LocationRepoImpl): LocationRepo = porterLocationRepoImpl

  /**
   * The permission requester is handed out as a PermissionChecker, so callers needing only checks
   * get the requester object itself.
   */
  fun locationPermissionRequest(locationPermission: LocationPermissionRequester): PermissionChecker = locationPermission

  fun isEligibleForLocationFlpExperiment(isEligibleForLocationFlpExperimentImp: IsEligibleForLocationFlpExperimentImpl): FlpExperimentEligibility =
    isEligibleForLocationFlpExperimentImp

  fun evbeNiaRepo(evbeNiaRepoImpl: DestinationDetailsRepositoryImpl): DestinationDetailsRepository =
    evbeNiaRepoImpl

  /**
   * This compiles only because the app.trips FireStoreChannelInfoApi type is a subtype of
   * ProviderFireStoreChannelInfoApi.
   */
  fun fireStoreChannelInfoService(fireStoreChannelInfoHttpService: FireStoreChannelInfoApi): ProviderFireStoreChannelInfoApi =
    fireStoreChannelInfoHttpService

  fun mapToPorterLocation(mapToPorterLocationImpl: LocationMapperImpl): LocationMapper = mapToPorterLocationImpl

  /**
   * A trip tracker implementation is what callers receive when they ask for an
   * OrderDestinationService.
   */
  fun fireStoreTripTracker(fireStoreTripTrackerImpl: FireStoreTripTrackerImpl): OrderDestinationService =
    fireStoreTripTrackerImpl

  fun getLastLocationFromDB(getLastLocationFromDB: GetLastLocationFromDbImpl): GetLastLocationFromDb =
    getLastLocationFromDB

  /**
   * The companion is declared empty, which gives extension functions a LocationModule.Companion
   * receiver to attach to.
   */
  companion object
}
