/*
 * Implements PaymentStatusApi by fetching an order's online payment status through the app.http
 * get extension. Success bodies are decoded as OnlinePaymentStatusResponse, and error bodies with
 * ErrorResponse, both through the shared JsonHolder.json.
 */
package app.paymentstatus2

import app.http.get
import encounter.JsonHolder
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.data.model.OnlinePaymentStatusResponse
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.path

/**
 * Http client of the Payment Status domain.
 */
internal class PaymentStatusHttpClient(
  private val httpClient: HttpClient
) : PaymentStatusApi {

  override suspend fun fetchPaymentStatus(orderID: String): OnlinePaymentStatusResponse {
    return httpClient.get(
      json = JsonHolder.json,
      responseSerializer = OnlinePaymentStatusResponse.serializer(),
      errorSerializer = ErrorResponse.serializer(),
      requestBuilder = { buildStatusRequest(orderID) }
    )
  }

  companion object {
    /**
     * Sets only the path segments paymentsystem/mobile/v1/payment/status; this builder does not
     * set the scheme or host.
     */
    private fun HttpRequestBuilder.buildStatusRequest(orderID: String) {
      url {
        path(
          "paymentsystem",
          "mobile",
          "v1",
          "payment",
          "status"
        )
      }

      // The order id travels as the order_id query parameter, not as a path segment.
      parameter("order_id", orderID)
    }
  }
}
