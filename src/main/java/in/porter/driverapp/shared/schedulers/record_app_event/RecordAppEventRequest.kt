/*
 * Event payload for /drivers/record_app_event.json. It carries four identity fields (auth token,
 * msisdn, version code and version name) and the event's tag, name, location and order id. Every
 * field is encoded under the snake_case key given by its SerialName.
 */
package `in`.porter.driverapp.shared.schedulers.record_app_event

import app.data.BaseRequestParams
import app.data.RequestStamp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordAppEventRequest(
    @SerialName("auth_token")
    val authToken: String,
    @SerialName("msisdn")
    val msisdn: String,
    @SerialName("version")
    val version: Int,
    @SerialName("version_name")
    val versionName: String,
    @SerialName("tag")
    private val tag: String,
    @SerialName("name")
    private val name: String,
    @SerialName("location")
    private val location: String,
    @SerialName("order_id")
    private val orderId: String
) : RequestStamp() {
    /**
     * Copies the four identity fields from BaseRequestParams, so call sites pass only the
     * event-specific values.
     */
    constructor(
        params: BaseRequestParams,
        tag: String,
        name: String,
        location: String,
        orderId: String
    ) : this(
        authToken = params.authToken,
        msisdn = params.msisdn,
        version = params.version,
        versionName = params.versionName,
        tag = tag,
        name = name,
        location = location,
        orderId = orderId
    )
}
