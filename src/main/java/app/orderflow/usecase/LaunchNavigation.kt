/*
 * Records that the partner opened the map for one order, then hands the waypoint's coordinates to
 * the navigation launcher. invoke first stores PartnerMapData flagged as opened and sends an
 * analytics event stamped with the current time. Only after that does it build NavigationMetaData
 * from the waypoint location, its avoid parameters and a mode derived from the configured vehicle
 * type. Exceptions from the tracking call are logged and swallowed, so they don't keep navigation
 * from starting.
 */
package app.orderflow.usecase

import app.orderflow.OrderFlowEventTracker
import app.partnermap.PartnerMapData
import partner.map.PartnerMapDataStore
import analytics3.AppConfigProvider
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventMetadata
import navigation.NavigationListener
import navigation.NavigationMetaData
import navigation.NavigationMode
import time.DateTimeUtility
import logger.android.logger

class LaunchNavigation(
    private val orderId: String,
    private val waypoint: EvbeNia,
    private val appConfigRepo: AppConfigProvider,
    private val navigationLauncher: NavigationListener,
    private val analytics: OrderFlowEventTracker,
    private val partnerMapDataRepository: PartnerMapDataStore,
    private val dateTimeUtility: DateTimeUtility
) {
    /**
     * Order matters: the map-opened record and event come before navigate, so if
     * updatePartnerMapData throws, navigation never starts.
     */
    suspend operator fun invoke() {
        markPartnerMapData()
        startNavigation()
    }

    private suspend fun startNavigation() {
        val navRequestMetadata = buildNavigationRequest()
        navigationLauncher.navigate(navRequestMetadata)
    }

    private suspend fun buildNavigationRequest(): NavigationMetaData {
        val location = Location(
            latitude = waypoint.locationDetails.place.location.latitude,
            longitude = waypoint.locationDetails.place.location.longitude
        )
        // The mode is read from the app config's vehicle type at each call, not fixed at
        // construction.
        val navMode = NavigationMode.fromVehicleType(appConfigRepo.appConfig.vehicleType)
        return NavigationMetaData(
            location = location,
            avoidParams = waypoint.navAvoid,
            navMode = navMode
        )
    }

    private suspend fun markPartnerMapData() {
        partnerMapDataRepository.updatePartnerMapData(
            PartnerMapData(
                didPartnerOpenMap = true,
                orderId = orderId
            )
        )
        trackPartnerOpenMapEvent()
    }

    private suspend fun trackPartnerOpenMapEvent() {
        val eventMetadata = getEventMetadata()
        // Only the tracking call is guarded; building the metadata above sits outside the try, so
        // its failures still propagate.
        try {
            analytics.trackPartnerOpenedMap(eventMetadata)
        } catch (e: Exception) {
            logger().error(
                message = { "Error while tracking partner opened user action event ${e.message}" },
                tag = "LaunchNavigation"
            )
        }
    }

    /**
     * The timestamp is taken at tracking time in Unix milliseconds, after the map data store
     * update has finished.
     */
    private suspend fun getEventMetadata() = EventMetadata.EventMetadataBuilder()
        .setOrderId(orderId)
        .setDidPartnerOpenMap(true)
        .setPartnerMapOpenTimestamp(dateTimeUtility.now().unixMillisLong)
        .build()
}
