/*
 * Fetches checkout pricing for one storefront item over HTTP. getStorefrontCheckoutInfo hands a
 * builder lambda to the get helper, and that lambda calls configureRequest to set the path and
 * query parameters. The response is decoded as a JSON list of StorefrontCheckoutInfoAM, and only
 * its first entry is returned.
 */
package `in`.porter.driverapp.shared.root.storefront_checkout.data.service

import app.http.get
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class StorefrontCheckoutService(
    private val httpClient: HttpClient,
    private val json: Json
) {

    private fun configureRequest(
        userType: String,
        userId: String,
        inventoryId: String,
        merchantId: String,
        customerRefNo: String,
        requestBuilder: HttpRequestBuilder
    ) {
        // Sets the path segments inventory and prices, then adds each of the five arguments as a
        // snake_case query parameter.
        requestBuilder.url { path("inventory", "prices") }
        requestBuilder.parameter("user_type", userType)
        requestBuilder.parameter("user_id", userId)
        requestBuilder.parameter("inventory_id", inventoryId)
        requestBuilder.parameter("merchant_id", merchantId)
        requestBuilder.parameter("customer_ref_no", customerRefNo)
    }

    suspend fun getStorefrontCheckoutInfo(
        userType: String,
        userId: String,
        inventoryId: String,
        merchantId: String,
        customerRefNo: String
    ): StorefrontCheckoutInfoAM {
        // first() throws NoSuchElementException when the decoded list is empty, and any entries
        // after the first are discarded.
        return httpClient.get(
            json = json,
            responseSerializer = ListSerializer(StorefrontCheckoutInfoAM.serializer()),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = {
                configureRequest(
                    userType,
                    userId,
                    inventoryId,
                    merchantId,
                    customerRefNo,
                    requestBuilder = this
                )
            }
        ).first()
    }

}
