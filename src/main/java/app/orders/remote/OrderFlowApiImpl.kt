/*
 * Implements the order-flow API with one suspend call per endpoint. Each call's request is shaped
 * by a private HttpRequestBuilder extension that sets the URL and any query parameters, encodes
 * the body with httpSerializeV3 and the shared Json, and in one case adds a timeout. Calls are
 * split across two clients: arrival, job end, driver order details, vicinity info and trip start
 * use gatewayHttpClient, while waypoint completion, trip end and new order details use httpClient.
 * The isStaging flag given at construction is read only when building the end-trip request.
 */
package app.orders.remote

import app.http.get
import app.http.post
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.ArrivedAtPointVicinityInfoResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.CompleteWaypointRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.CompleteWaypointResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.DriverOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndJobRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndJobResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.NewOrderDetailsRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderDetailsAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderException
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripRequest
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.StartTripResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import com.soywiz.klock.minutes
import com.soywiz.klock.seconds
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

class OrderFlowApiImpl(
    private val httpClient: HttpClient,
    private val gatewayHttpClient: HttpClient,
    private val json: Json,
    private val isStaging: Boolean,
) : app.orderflow.data.OrderFlowApi {

    /**
     * Goes through the gateway client; its builder is one of the two that also assign the HTTP
     * method, not just the URL and body.
     */
    override suspend fun arrivedAtPoint(
        request: ArrivedAtPointRequest,
    ): ArrivedAtPointResponse = gatewayHttpClient.post(
        json = json,
        requestBuilder = { configureArrivedAtPointRequest(request) },
        responseSerializer = ArrivedAtPointResponse.serializer(),
        errorSerializer = ErrorResponse.serializer(),
    )

    override suspend fun completeWaypoint(
        request: CompleteWaypointRequest,
    ): CompleteWaypointResponse = httpClient.post(
        json = json,
        requestBuilder = { configureCompleteWaypointRequest(request) },
        responseSerializer = CompleteWaypointResponse.serializer(),
        errorSerializer = ErrorResponse.serializer(),
    )

    /**
     * Ending a partner job goes through the gateway client, while ending a trip goes through
     * httpClient, so moving an endpoint means changing the client too.
     */
    override suspend fun endPartnerJob(request: EndJobRequest): EndJobResponse = gatewayHttpClient.post(
        json = json,
        requestBuilder = { configureEndJobRequest(request) },
        responseSerializer = EndJobResponse.serializer(),
        errorSerializer = ErrorResponse.serializer(),
    )

    /**
     * The response is decoded directly into a Fare instead of a response model. This is the only
     * request here that carries its own timeout.
     */
    override suspend fun endTrip(request: EndTripRequest): Fare = httpClient.post(
        json = json,
        requestBuilder = { configureEndTripRequest(request) },
        responseSerializer = Fare.serializer(),
        errorSerializer = ErrorResponse.serializer(),
    )

    /**
     * The builder only sets the URL, so this POST sends neither a body nor query parameters.
     */
    override suspend fun fetchDriverOrderDetails(): DriverOrderDetails = gatewayHttpClient.post(
        json = json,
        requestBuilder = { configureDriverOrderDetailsRequest() },
        responseSerializer = DriverOrderDetails.serializer(),
        errorSerializer = ErrorResponse.serializer(),
    )

    override suspend fun fetchNewOrderDetails(
        newOrderDetailsRequest: NewOrderDetailsRequest,
    ): OrderDetailsAM = httpClient.post(
        json = json,
        requestBuilder = { configureNewOrderDetailsRequest(newOrderDetailsRequest) },
        responseSerializer = OrderDetailsAM.serializer(),
        errorSerializer = ErrorResponse.serializer(),
    )

    /**
     * The only GET in this class. Both arguments travel as query parameters instead of a
     * serialized body.
     */
    override suspend fun fetchVicinityInfo(
        orderCrn: String,
        driverUUID: String,
    ): ArrivedAtPointVicinityInfoResponse = gatewayHttpClient.get(
        json = json,
        requestBuilder = { configureVicinityInfoRequest(orderCrn, driverUUID) },
        responseSerializer = ArrivedAtPointVicinityInfoResponse.serializer(),
        errorSerializer = ErrorResponse.serializer(),
    )

    /**
     * This is the only call here that passes OrderException instead of ErrorResponse as the error
     * serializer, so its failures are described by a different model.
     */
    override suspend fun startTrip(request: StartTripRequest): StartTripResponse = gatewayHttpClient.post(
        json = json,
        requestBuilder = { configureStartTripRequest(request) },
        responseSerializer = StartTripResponse.serializer(),
        errorSerializer = OrderException.serializer(),
    )

    private fun HttpRequestBuilder.configureArrivedAtPointRequest(
        arrivedAtPointRequest: ArrivedAtPointRequest,
    ) {
        url("/orders/mark_arrived")
        // Only this builder and the start-trip builder assign the method here; the other builders
        // leave it unset.
        method = HTTP_POST_CALL_METHOD
        setBody(
            arrivedAtPointRequest.httpSerializeV3(json, ArrivedAtPointRequest.serializer())
        )
    }

    private fun HttpRequestBuilder.configureCompleteWaypointRequest(
        completeWaypointRequest: CompleteWaypointRequest,
    ) {
        url("/api/drivers/v1/orders/waypoint_complete")
        setBody(
            completeWaypointRequest.httpSerializeV3(json, CompleteWaypointRequest.serializer())
        )
    }

    private fun HttpRequestBuilder.configureEndJobRequest(
        endJobRequest: EndJobRequest,
    ) {
        url("/orders/end_job")
        setBody(
            endJobRequest.httpSerializeV3(json, EndJobRequest.serializer())
        )
    }

    private fun HttpRequestBuilder.configureEndTripRequest(
        endTripRequest: EndTripRequest,
    ) {
        url("/orders/end_trip")
        setBody(
            endTripRequest.httpSerializeV3(json, EndTripRequest.serializer())
        )
        // Ending a trip uses a longer request timeout on staging.
        timeout {
            // With isStaging true this gives 10 minutes, 600000 ms; otherwise it gives 2 minutes,
            // 120000 ms. The klock TimeSpan is converted through millisecondsLong.
            requestTimeoutMillis = when (isStaging) {
                true -> stagingTimeout
                false -> productionTimeout
            }.millisecondsLong
        }
    }

    private fun HttpRequestBuilder.configureDriverOrderDetailsRequest() {
        url("/api/drivers/v1/orders/driver_order_details")
    }

    private fun HttpRequestBuilder.configureNewOrderDetailsRequest(
        newOrderDetailsRequest: NewOrderDetailsRequest,
    ) {
        url("/api/drivers/v1/orders/new_order_details")
        setBody(
            newOrderDetailsRequest.httpSerializeV3(json, NewOrderDetailsRequest.serializer())
        )
    }

    private fun HttpRequestBuilder.configureVicinityInfoRequest(
        orderCrn: String,
        driverUUID: String,
    ) {
        url("/orders/vicinity_radius_info")
        // The two query keys use different casing, camelCase here and snake_case below, so keep
        // both spelled exactly as written.
        parameter("orderCrn", orderCrn)
        parameter("driver_uuid", driverUUID)
    }

    private fun HttpRequestBuilder.configureStartTripRequest(
        startTripRequest: StartTripRequest,
    ) {
        url("/orders/start_trip")
        // Sets the method explicitly, like the arrival builder, before attaching the serialized
        // start-trip body.
        method = HTTP_POST_CALL_METHOD
        setBody(
            startTripRequest.httpSerializeV3(json, StartTripRequest.serializer())
        )
    }

    companion object {
        /**
         * Both trip-end timeouts are klock TimeSpans, and only configureEndTripRequest picks
         * between them.
         */
        private val productionTimeout = 2.minutes
        private val stagingTimeout = 10.minutes
        /**
         * Public constant shared by the arrival and start-trip builders when they assign the
         * method.
         */
        val HTTP_POST_CALL_METHOD: HttpMethod = HttpMethod.Post
        private val shortTimeout = 2.seconds
    }
}
