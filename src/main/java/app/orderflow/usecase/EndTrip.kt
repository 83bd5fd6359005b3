/*
 * Ends a trip by building an EndTripRequest from the order id, the encoded locations and an
 * optional start-trip request, sending it through OrderFlowApi, and mapping the outcome to an
 * EndTripResult. Success carries the returned Fare. An exception other than cancellation goes to
 * the injected exception handler, is logged, and is classified by toEndTripResult. Once the try is
 * entered, the finally block records the end-trip analytics with the last known location and fires
 * the end_trip nudge with config-derived attributes, whatever the outcome.
 */
package app.orderflow.usecase

import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import app.location7.LocationRepo
import app.orderflow.data.OrderFlowApi
import kotlinx.coroutines.CoroutineExceptionHandler as CheckoutPresenterBase
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import location.toLocation
import logger.android.LoggerProvider
import nudge3.PlatformNudgeManager
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

class EndTrip(
  private val orderService: OrderFlowApi,
  private val driverLocationsSource: EncodedDriverLocationsSource,
  private val locationRepository: LocationRepo,
  private val analytics: AnalyticsTracker,
  private val exceptionHandler: CheckoutPresenterBase,
  private val coroutineContext: CoroutineContext,
  private val platformNudgeManager: PlatformNudgeManager,
  private val appConfigRepository: AppConfigProvider
) {
  companion object : LoggerProvider

  /**
   * Only an ErrorResponse with status 477 yields TripAlreadyEnded; every other exception becomes
   * GenericFailure.
   */
  sealed class EndTripResult {
    sealed class Failure : EndTripResult() {
      object TripAlreadyEnded : Failure()
      object GenericFailure : Failure()
    }

    data class Success(val fare: Fare) : EndTripResult()
  }

  suspend operator fun invoke(order: Order, startTripRequest: StartTripRequest?): EndTripResult {
    // The locations source is awaited before the try, so an exception here reaches the caller
    // directly, and neither the finally-block analytics nor the nudge runs.
    val request = EndTripRequest(
      orderId = order.id,
      locations = driverLocationsSource(),
      startTripRequest = startTripRequest
    )
    return try {
      val fare = orderService.endTrip(request)
      analytics.recordEvent("end_trip", "end_trip_api_call_success", null)
      logger.debug(message = { "End Trip API call completed successfully" }, tag = "EndTrip")
      EndTripResult.Success(fare)
    } catch (error: CancellationException) {
      throw error
    } catch (error: Exception) {
      // The error goes first to the injected handler with this class's context, then to the log,
      // then to classification.
      exceptionHandler.handleException(coroutineContext, error)
      logger.error(error, message = { error.message ?: "EndTrip failure" }, tag = "EndTrip")
      toEndTripResult(error)
    } finally {
      // Recorded on every outcome, including failures
      val attributes = mapOf(
        "geo_region_id" to appConfigRepository.getAppConfig().geoRegionId.toString(),
        "vehicle_type" to appConfigRepository.getAppConfig().vehicleType,
        "driver_id" to appConfigRepository.getAppConfig().driverId.toString(),
        "order_id" to order.id
      )
      // Gets null as currentLocation when the repository has no last location.
      analytics.recordEndTrip(
        order = order,
        currentLocation = locationRepository.lastLocation?.toLocation()
      )
      platformNudgeManager.triggerEvent(
        "end_trip",
        attributes
      )
    }
  }

  /**
   * Example: an ErrorResponse with status 500 and a null message is logged, recorded as
   * end_trip_api_call_failure with error_message set to the fallback text, and returned as
   * GenericFailure. Status 477 returns TripAlreadyEnded and records no failure event.
   */
  private fun toEndTripResult(error: Exception): EndTripResult.Failure = when (error) {
    is ErrorResponse -> when (error.status) {
      477 -> EndTripResult.Failure.TripAlreadyEnded
      else -> {
        logger.error(
          error,
          message = { "End Trip API call failed with message ${error.message ?: "End trip Failed"}" },
          tag = "EndTrip"
        )
        val payload = mutableMapOf<String, String>().apply {
          put("error_message", error.message ?: "EndTrip failure with empty message")
        }
        analytics.recordEvent("end_trip", "end_trip_api_call_failure", payload)
        EndTripResult.Failure.GenericFailure
      }
    }
    else -> {
      logger.error(
        error,
        message = { "End Trip API call failed with message ${error.message ?: "End trip Failed"}" },
        tag = "EndTrip"
      )
      val payload = mutableMapOf<String, String>().apply {
        put("error_message", error.message ?: "EndTrip failure with empty message")
      }
      analytics.recordEvent("end_trip", "end_trip_api_call_failure", payload)
      EndTripResult.Failure.GenericFailure
    }
  }
}
