/*
 * Completes a midway waypoint through the order API and returns the exit timestamp that the server
 * reports. On any non-cancellation failure it reports the error, returns the current time instead,
 * and queues non-ErrorResponse failures for a later retry.
 */
package app.orderflow.usecase

import app.orderflow.data.OrderFlowApi
import com.soywiz.klock.DateTime
import download.RequestLogger
import encounter.JsonHolder
import kotlinx.coroutines.CoroutineExceptionHandler as CheckoutPresenterBase
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.CompleteWaypointRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import zallavik.httpSerializeV3
import logger.android.LoggerProvider
import app.orders.remote.OrderFlowApiImpl

class CompleteMidwayPoint(
  private val orderService: OrderFlowApi,
  private val retryFailedRequestLater: RequestLogger,
  private val exceptionHandler: CheckoutPresenterBase,
  private val coroutineContext: CoroutineContext
) {

  companion object : LoggerProvider {}

  suspend operator fun invoke(orderId: String, currentWaypointIdx: Int): Long {
    val request = CompleteWaypointRequest(orderId, currentWaypointIdx)
    return try {
      orderService.completeWaypoint(request).midWaypointExitTimeStamp
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      reportFailure(e, request)
      // The caller gets the current time in epoch milliseconds, so it goes on as if the waypoint
      // were exited now.
      DateTime.now().unixMillisLong
    }
  }

  private fun reportFailure(
    error: Throwable,
    request: CompleteWaypointRequest
  ) {
    exceptionHandler.handleException(coroutineContext, error)
    logger.error(error, message = { failureMessage(error) }, tag = "CompleteMidwayPoint")
    // Server error responses are not retried; other failures are queued for a later retry
    if (error is ErrorResponse) {
      return
    }
    // The request is serialized with the shared JSON instance and queued as a POST to the
    // waypoint-complete endpoint for replay.
    val body = request.httpSerializeV3(JsonHolder.json, CompleteWaypointRequest.serializer())
    retryFailedRequestLater(url = "/api/drivers/v1/orders/waypoint_complete", method = OrderFlowApiImpl.HTTP_POST_CALL_METHOD, requestBody = body.text)
  }

  private fun failureMessage(e: Throwable): String {
    return e.message ?: "CompleteMidwayPoint failure"
  }
}
