/*
 * Implements ScheduleOrderRepository over a gateway HttpClient. Each method makes one GET or POST
 * through the app's get/post helpers and passes the shared Json along with a success serializer
 * and an error serializer. A private companion extension then fills in the path, the query
 * parameters or a JSON body. The reads (tray list, load-assist details, de-allocation status) send
 * query parameters. The writes (allocate, deallocate, accept) send a serialized request object as
 * the body. The service holds no state beyond the client and the Json it is given.
 */
package scheduleorder.http

import app.http.get
import app.http.post
import httpurl.httpSerialize
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AcceptScheduleOrderErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AcceptScheduleOrderRequest
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AcceptScheduleOrderResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AllocateScheduleOrderErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AllocateScheduleOrderRequest
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.AllocateScheduleOrderResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.RalvaTixDetailsResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.ScheduleOrderListErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models.ScheduleOrderListResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity.DeAllocationError
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity.DeAllocationRequest
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity.DeAllocationResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity.DeAllocationStatusErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.entity.DeAllocationStatusResponse
import kotlinx.serialization.json.Json
import nudge3.PlatformNudgeManagerImpl
import openstate.AcceptState
import scheduleorder2.ScheduleOrderRepository

/**
 * json is used both to decode responses and to encode POST bodies, so requests and responses share
 * one configuration.
 */
class ScheduleOrderHttpService(
  private val gatewayHttpClient: HttpClient,
  private val json: Json,
) : ScheduleOrderRepository {

  /**
   * Fetches one page of the schedule order tray for a driver. page and size are passed through
   * unchanged as query parameters.
   */
  override suspend fun fetchScheduleOrders(
    orderType: AcceptState,
    driverId: String,
    page: Int,
    size: Int,
  ): ScheduleOrderListResponse {
    return gatewayHttpClient.get(
      responseSerializer = ScheduleOrderListResponse.serializer(),
      errorSerializer = ScheduleOrderListErrorResponse.serializer(),
      json = json,
    ) {
      configureScheduleOrdersRequest(
        orderType = orderType,
        driverId = driverId,
        page = page,
        size = size,
      )
    }
  }

  /**
   * orderId is sent as given in schedule_order_ids. Failures decode into the generic
   * ErrorResponse, not an order-specific type.
   */
  override suspend fun fetchLabourOrderDetails(orderId: String): RalvaTixDetailsResponse {
    return gatewayHttpClient.get(
      responseSerializer = RalvaTixDetailsResponse.serializer(),
      errorSerializer = ErrorResponse.serializer(),
      json = json,
    ) {
      configureLabourDetailsRequest(
        orderId = orderId,
      )
    }
  }

  /**
   * The body carries only the schedule order id. Unlike deallocate and accept, it sends no driver
   * id.
   */
  override suspend fun allocateOrder(scheduleOrderId: Int): AllocateScheduleOrderResponse {
    return gatewayHttpClient.post(
      responseSerializer = AllocateScheduleOrderResponse.serializer(),
      errorSerializer = AllocateScheduleOrderErrorResponse.serializer(),
      json = json,
      requestBuilder = {
        configureAllocateRequest(
          scheduleOrderId = scheduleOrderId,
          json = json,
        )
      },
    )
  }

  /**
   * Sends the driver UUID and the order id in the JSON body, and failures decode as
   * DeAllocationError.
   */
  override suspend fun deallocateOrder(
    scheduleOrderId: Int,
    driverUUID: String
  ): DeAllocationResponse {
    return gatewayHttpClient.post(
      responseSerializer = DeAllocationResponse.serializer(),
      errorSerializer = DeAllocationError.serializer(),
      json = json,
      requestBuilder = {
        configureDeallocateRequest(
          driverUUID = driverUUID,
          scheduleOrderId = scheduleOrderId,
          json = json,
        )
      },
    )
  }

  override suspend fun acceptOrder(
    scheduleOrderId: Int,
    driverUUId: String,
    skipGtp: Boolean,
  ): AcceptScheduleOrderResponse {
    // Named arguments keep the mapping correct even though the helper's parameter order differs
    // from this call's.
    return gatewayHttpClient.post(
      responseSerializer = AcceptScheduleOrderResponse.serializer(),
      errorSerializer = AcceptScheduleOrderErrorResponse.serializer(),
      json = json,
      requestBuilder = {
        configureAcceptRequest(
          scheduleOrderId = scheduleOrderId,
          driverUuid = driverUUId,
          skipGtp = skipGtp,
          json = json,
        )
      }
    )
  }

  override suspend fun getDeAllocationStatus(
    scheduleOrderId: Int,
    driverId: String,
  ): DeAllocationStatusResponse {
    // Logs the order id before the request goes out. The message is passed as a lambda.
    PlatformNudgeManagerImpl.logger.info(
      message = {
        "At the time of de-allocation status api request schedule order id : $scheduleOrderId"
      },
      tag = "ScheduleOrderHttpService",
    )
    return gatewayHttpClient.get(
      responseSerializer = DeAllocationStatusResponse.serializer(),
      errorSerializer = DeAllocationStatusErrorResponse.serializer(),
      json = json,
    ) {
      configureDeAllocationStatusRequest(
        driverId = driverId,
        scheduleOrderId = scheduleOrderId,
      )
    }
  }

  companion object {

    /**
     * orderType is sent as its name in lower case, so AB_C becomes ab_c. This endpoint expects the
     * key driverUUID, while the status request uses driver_uuid, so keep each key exactly as
     * written.
     */
    private fun HttpRequestBuilder.configureScheduleOrdersRequest(
      driverId: String,
      orderType: AcceptState,
      page: Int,
      size: Int,
    ) {
      url {
        configureScheduleOrdersUrl()
      }
      parameter("orderType", orderType.name.lowercase())
      parameter("driverUUID", driverId)
      parameter("page", page)
      parameter("size", size)
    }

    private fun URLBuilder.configureScheduleOrdersUrl() {
      // Ktor's path replaces the builder's path segments and URL-encodes each one.
      path("schedule", "order", "tray")
    }

    private fun HttpRequestBuilder.configureLabourDetailsRequest(orderId: String) {
      url { configureLabourDetailsUrl() }
      parameter("schedule_order_ids", orderId)
    }

    private fun URLBuilder.configureLabourDetailsUrl() {
      path("load-assist", "orders", "details")
    }

    /**
     * The body is the request object encoded by httpSerialize with the given Json and that
     * object's own serializer. Deallocate and accept follow the same pattern.
     */
    private fun HttpRequestBuilder.configureAllocateRequest(
      scheduleOrderId: Int,
      json: Json,
    ) {
      url {
        configureAllocateUrl()
      }
      setBody(
        AllocateScheduleOrderRequest(scheduleOrderId)
          .httpSerialize(json, AllocateScheduleOrderRequest.serializer())
      )
    }

    private fun URLBuilder.configureAllocateUrl() {
      path("schedule", "order", "allocation")
    }

    /**
     * DeAllocationRequest takes its constructor arguments by position: driver UUID, then order id.
     */
    private fun HttpRequestBuilder.configureDeallocateRequest(
      driverUUID: String,
      scheduleOrderId: Int,
      json: Json,
    ) {
      url {
        configureDeallocateUrl()
      }
      setBody(
        DeAllocationRequest(driverUUID, scheduleOrderId)
          .httpSerialize(json, DeAllocationRequest.serializer())
      )
    }

    private fun URLBuilder.configureDeallocateUrl() {
      path("schedule", "order", "deallocate")
    }

    /**
     * AcceptScheduleOrderRequest is built by position as driver UUID, order id, then skipGtp.
     */
    private fun HttpRequestBuilder.configureAcceptRequest(
      driverUuid: String,
      scheduleOrderId: Int,
      skipGtp: Boolean,
      json: Json,
    ) {
      url {
        configureAcceptUrl()
      }
      setBody(
        AcceptScheduleOrderRequest(driverUuid, scheduleOrderId, skipGtp)
          .httpSerialize(json, AcceptScheduleOrderRequest.serializer())
      )
    }

    /**
     * Unlike the other endpoints, the order id goes in a path segment here, and the driver is sent
     * as the query parameter driver_uuid.
     */
    private fun HttpRequestBuilder.configureDeAllocationStatusRequest(
      driverId: String,
      scheduleOrderId: Int
    ) {
      url {
        configureDeAllocationStatusUrl(scheduleOrderId)
      }
      parameter("driver_uuid", driverId)
    }

    private fun URLBuilder.configureDeAllocationStatusUrl(scheduleOrderId: Int) {
      // Example: order id 42 yields the path schedule/order/42/deallocate.
      path("schedule", "order", scheduleOrderId.toString(), "deallocate")
    }

    private fun URLBuilder.configureAcceptUrl() {
      path("schedule", "order", "accept")
    }
  }
}
