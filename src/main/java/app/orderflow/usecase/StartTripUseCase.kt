/*
 * Starts a trip for an order by sending the order id and OTP through the order API, then turns the
 * reply or any failure into a StartTripResult. Replies map through toResult. Thrown exceptions go
 * through handleFailure, which reports and logs them and, except for OrderException, queues the
 * request to be sent again. Analytics for the attempt, with the last known location, are recorded
 * after every outcome.
 */
package app.orderflow.usecase

import analytics14.AnalyticsTracker
import app.location7.LocationRepo
import app.orderflow.data.OrderFlowApi
import kotlinx.coroutines.CoroutineExceptionHandler as CheckoutPresenterBase
import com.soywiz.klock.DateTime
import download.RequestLogger
import encounter.json
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderException
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import zallavik.httpSerializeV3
import location.toLocation
import logger.android.LoggerProvider
import app.orders.remote.OrderFlowApiImpl

class StartTripUseCase(
    private val orderService: OrderFlowApi,
    private val analytics: AnalyticsTracker,
    private val porterLocationRepo: LocationRepo,
    private val retryFailedRequestLater: RequestLogger,
    private val exceptionHandler: CheckoutPresenterBase,
    private val coroutineContext: CoroutineContext
) {
    companion object : LoggerProvider

    sealed class StartTripResult {
        data class Success(val tripStartedTime: Long) : StartTripResult()
        sealed class Error : StartTripResult() {
            data class OrderErrors(val orderErrorResponse: OrderErrorResponse) : Error()

            /**
             * Returned when the server answers with success = false; it carries the OTP that was
             * sent, together with the server's reason and message.
             */
            data class OtpNotProvided(
                val prevOtp: String,
                val failureReason: StartTripResponse.FailureReason,
                val message: String?
            ) : Error()

            /**
             * Holds the failure time in epoch milliseconds only when invoke was called with
             * isWaitingTimeEnabled; otherwise it is null.
             */
            data class ServerError(val tripStartedTime: Long? = null) : Error()
        }
    }

    /**
     * Every failure is first reported to the exception handler and logged. An OrderException stops
     * there, while any other exception queues a POST to the start-trip path with the request
     * serialized as text.
     */
    private fun handleFailure(e: Exception, request: StartTripRequest) {
        exceptionHandler.handleException(coroutineContext, e)
        logger.error(e, message = { e.message ?: "StartTrip failure" }, tag = "StartTrip")
        when (e) {
            is OrderException -> Unit
            else -> {
                // Queue the failed request so it can be sent again later
                retryFailedRequestLater(
                    "/orders/start_trip",
                    OrderFlowApiImpl.HTTP_POST_CALL_METHOD,
                    request.httpSerializeV3(json, StartTripRequest.serializer()).text
                )
            }
        }
    }

    /**
     * A true success becomes Success with timeStamp, or 0 when timeStamp is absent. A false one
     * needs failureReason: if it is null, the !! throws inside invoke's try, so the call ends as
     * ServerError and the request is queued.
     */
    private fun StartTripResponse.toResult(otp: String): StartTripResult {
        return when (this.success) {
            true -> StartTripResult.Success(timeStamp ?: 0L)
            false -> StartTripResult.Error.OtpNotProvided(
                prevOtp = otp,
                failureReason = failureReason!!,
                message = message
            )
        }
    }

    suspend operator fun invoke(
        isWaitingTimeEnabled: Boolean,
        order: Order,
        otp: String
    ): StartTripResult {
        val request = StartTripRequest(
            orderId = order.id,
            otp = otp
        )
        return try {
            val response = orderService.startTrip(
                request = request
            )
            response.toResult(otp)
        } catch (e: OrderException) {
            handleFailure(e, request)
            StartTripResult.Error.OrderErrors(e.orderErrorResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleFailure(e, request)
            if (isWaitingTimeEnabled) {
                StartTripResult.Error.ServerError(DateTime.now().unixMillisLong)
            } else StartTripResult.Error.ServerError()
        } finally {
            // This runs on every exit, including cancellation. A null lastLocation gives a null
            // currentLocation.
            analytics.recordStartTrip(
                order = order,
                currentLocation = porterLocationRepo.lastLocation?.toLocation()
            )
        }
    }
}
