/*
 * Marks the driver's arrival at a pickup, drop or mid-route waypoint through the order API, with a
 * distance check in front of the call. invoke first resolves the driver's position from a fresh
 * one-time fetch, falling back to the repository's last known location. It measures the distance
 * to the waypoint with WaypointDistanceChecker. Unless forceMark is set, it returns
 * FarFromCustomerGivenPoint when the driver is outside the radius chosen for the point type.
 * Otherwise it sends an ArrivedAtPointRequest, maps the response or any non-cancellation failure
 * into an ArrivedAtPointResult, and records an analytics event for the API attempt.
 */
package app.orderflow.usecase

import analytics14.AnalyticsTracker
import app.location7.LocationRepo
import app.orderflow.data.OrderFlowApi
import kotlinx.coroutines.CoroutineExceptionHandler as CheckoutPresenterBase
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest.ArrivedAtPointEnum as PointType
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.VicinityState.VicinityInfo
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import location.provider.OneTimeLatLongFetcher
import location.toLocation
import logger.android.LoggerProvider

class ArrivedAtPointUseCase(
    private val orderService: OrderFlowApi,
    private val analytics: AnalyticsTracker,
    private val exceptionHandler: CheckoutPresenterBase,
    private val porterLocationRepo: LocationRepo,
    private val coroutineContext: CoroutineContext,
    private val checkWithinWaypointDistance: WaypointDistanceChecker,
    private val oneTimeLatLongFetcher: OneTimeLatLongFetcher
) {

    /**
     * Outcome of invoke. Skipped covers a missing location, a failed call or an unmarked response.
     * FarFromCustomerGivenPoint carries the measured distance, and Marked carries the server
     * timestamp, or 0 when that is absent.
     */
    sealed class ArrivedAtPointResult {
        object Skipped : ArrivedAtPointResult()
        data class FarFromCustomerGivenPoint(val distanceFromCustomerGivenPoint: Double) :
            ArrivedAtPointResult()

        data class Marked(val markArrivedTime: Long) : ArrivedAtPointResult()
    }

    suspend operator fun invoke(
        waypoint: EvbeNia,
        order: Order,
        vicinityInfo: VicinityInfo,
        type: PointType,
        waypointIndex: Int?,
        forceMark: Boolean = false,
    ): ArrivedAtPointResult {
        // A location failure ends the flow with Skipped before any distance check, API call or
        // analytics event.
        val driverLocation = try {
            getDriverLocation()
        } catch (e: Exception) {
            logger.error(
                throwable = e,
                message = { arrivedAtPointErrorMessage() },
                tag = "ArrivedAtPoint"
            )
            return ArrivedAtPointResult.Skipped
        }
        // Measured before the vicinity check so that the same value feeds both
        // FarFromCustomerGivenPoint and the analytics event. It is 0.0 when the waypoint's
        // maxDistance is zero or negative.
        val distanceFromCustomerGivenPoint = checkWithinWaypointDistance.getDistanceFromWayPoint(waypoint, driverLocation)
        // forceMark bypasses the radius check entirely. For a WAYPOINT with no mid-waypoint
        // radius, resolveVicinityRadius throws here, outside any try, so the exception reaches the
        // caller. Example: with radius 100 and distance 150 the result is
        // FarFromCustomerGivenPoint(150.0).
        if (!forceMark && !isWithinVicinity(waypoint, resolveVicinityRadius(vicinityInfo, type), driverLocation)) {
            return ArrivedAtPointResult.FarFromCustomerGivenPoint(distanceFromCustomerGivenPoint)
        }
        val request =
            ArrivedAtPointRequest(order.id, type, waypointIndex, driverLocation)
        val result = try {
            orderService.arrivedAtPoint(request).toResult()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleFailure(e)
            ArrivedAtPointResult.Skipped
        } finally {
            // Recorded on every outcome of the API call, including rethrown failures
            analytics.recordArrivedAtPoint(order, type.name, distanceFromCustomerGivenPoint, porterLocationRepo.lastLocation?.toLocation())
        }
        return result
    }

    private fun arrivedAtPointErrorMessage(): String {
        return "Exception while fetching driver location - ArrivedAtPoint"
    }

    /**
     * Passes an explicit radius, so the checker compares distance < vicinityRadius instead of
     * using maxDistance. The checker still returns true when the waypoint's maxDistance is zero or
     * negative.
     */
    private fun isWithinVicinity(
        waypoint: EvbeNia,
        vicinityRadius: Int,
        driverLocation: Location
    ): Boolean {
        return checkWithinWaypointDistance(
            waypoint,
            vicinityRadius,
            driverLocation
        )
    }

    /**
     * Picks the per-type radius from VicinityInfo. Only the mid-waypoint radius is nullable here,
     * and when it is missing error raises IllegalStateException.
     */
    private fun resolveVicinityRadius(
        vicinityInfo: VicinityInfo,
        type: PointType
    ): Int {
        return when (type) {
            PointType.PICKUP -> vicinityInfo.vicinityPickupRadius
            PointType.DROP -> vicinityInfo.vicinityDropRadius
            PointType.WAYPOINT -> vicinityInfo.vicinityMidWaypointRadius
                ?: error("vicinityMidWaypointRadius should be present")
        }
    }

    /**
     * Hands the exception to the injected handler with this use case's coroutineContext, then logs
     * it using the exception's message or a fallback text.
     */
    private fun handleFailure(e: Exception) {
        exceptionHandler.handleException(
            coroutineContext, e
        )
        logger.error(
            throwable = e,
            message = { failureMessage(e) },
            tag = "ArrivedAtPoint"
        )
    }

    private fun failureMessage(e: Exception): String {
        return e.message ?: "Arrived At Point failure"
    }

    /**
     * Only a Marked status counts as success. Any other status maps to Skipped, even when a
     * timestamp is present.
     */
    private fun ArrivedAtPointResponse.toResult(): ArrivedAtPointResult {
        val timeStamp = this.timeStamp
        return if (this.status == ArrivedAtPointResponse.MarkedStatusEnum.Marked) {
            ArrivedAtPointResult.Marked(timeStamp ?: 0L)
        } else {
            ArrivedAtPointResult.Skipped
        }
    }

    /**
     * Tries a fresh fix first and falls back to the repository's last location. The
     * IllegalStateException thrown when both are null is caught by invoke and turned into Skipped.
     */
    private suspend fun getDriverLocation(): Location {
        return getPartnerCurrentLocation()?.toLocation() ?: porterLocationRepo.lastLocation?.toLocation() ?: throw IllegalStateException(
            "Arrived At Point api is not called because location is null"
        )
    }

    private fun PorterLatLong.toLocation(): Location {
        return Location(
            latitude = lat, longitude = lng
        )
    }


    /**
     * Fetch errors are logged and turned into null, so getDriverLocation can fall back to the
     * cached location.
     */
    private suspend fun getPartnerCurrentLocation(): PorterLatLong? {
        return try {
            oneTimeLatLongFetcher.fetchCurrentLatLng()
        } catch (e: Exception) {
            logger.error(
                throwable = e,
                message = { fetchLocationErrorMessage() },
                tag = "ArrivedAtPoint"
            )
            null
        }
    }

    private fun fetchLocationErrorMessage(): String {
        return "Exception while fetching driver location - ArrivedAtPoint"
    }

    companion object : LoggerProvider
}
