/*
 * Makes a decoded error_response object throwable as an Exception.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Built with no message; details live in orderErrorResponse.
 */
@Serializable
data class OrderException(
    @SerialName("error_response") val orderErrorResponse: OrderErrorResponse
) : Exception()
