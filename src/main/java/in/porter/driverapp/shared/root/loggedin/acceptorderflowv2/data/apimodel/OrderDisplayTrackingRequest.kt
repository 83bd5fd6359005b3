/*
 * Builds the JSON body for an order display tracking event, with each property mapped to a
 * snake_case key through SerialName. Callers supply the event, order and device details;
 * driverTimestamp and clientRequestUUID are filled in for each new instance when they are not
 * passed.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel

import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import com.soywiz.klock.DateTime
import app.util.IdGenerator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.util7.unixSeconds

/**
 * Some property names differ from their wire keys: isMideTia is sent as is_chained_order and
 * orderNotifId as batch_instance_uuid, so renaming either property leaves the JSON unchanged.
 */
@Serializable
data class OrderDisplayTrackingRequest(
    @SerialName("seq") val seq: Long, // sequence of event
    @SerialName("order_id") val orderId: String,
    @SerialName("event") val event: Event,
    @SerialName("event_timestamp") val eventTimestamp: Long, // timestamp of the event
    @SerialName("mobile_data_status") val mobileDataStatus: MobileDataStatus,
    @SerialName("acceptance_touch_type") val touchType: TouchType?,
    @SerialName("is_chained_order") val isMideTia: Boolean,
    @SerialName("driver_accept_screen_fare_lower_bound") val driverAcceptScreenFareLowerBound: String? = null,
    @SerialName("driver_timestamp") val driverTimestamp: Long = DateTime.now().unixSeconds().toLong(), // in seconds
    @SerialName("auth_token") val authToken: String? = null,
    @SerialName("msisdn") val msisdn: String?,
    @SerialName("version") val version: String?,
    @SerialName("version_name") val versionName: String?,
    @SerialName("client_request_uuid") val clientRequestUUID: String = IdGenerator.generateUUID(),
    @SerialName("batch_instance_uuid") val orderNotifId: String? = null,
) {
    companion object {
        /**
         * Returns ENABLED when the network is available and DISABLED otherwise, so NOT_FOUND is
         * never produced here.
         */
        fun getMobileDataStatus(isNetworkAvailable: Boolean): MobileDataStatus =
            if (isNetworkAvailable) MobileDataStatus.ENABLED else MobileDataStatus.DISABLED
    }

    @Serializable
    enum class MobileDataStatus {
        @SerialName("enabled")
        ENABLED,

        @SerialName("disabled")
        DISABLED,

        @SerialName("not_found")
        NOT_FOUND;
    }

    /**
     * Each constant is encoded as its SerialName string, for example ORDER_NOT_GRANTED becomes
     * order_not_granted, so changing a SerialName changes the payload.
     */
    @Serializable
    enum class Event {
        @SerialName("start") START,
        @SerialName("accept") ACCEPT,
        @SerialName("reject") REJECT,
        @SerialName("expired") EXPIRED,
        @SerialName("timeout") TIMEOUT,
        @SerialName("order_not_granted") ORDER_NOT_GRANTED,
        @SerialName("cancel") CANCEL,
        @SerialName("app_restart") APP_RESTART,
        @SerialName("activity_restart") ACTIVITY_RESTART,
        @SerialName("error") ERROR,
        @SerialName("order_received") ORDER_RECEIVED,
        @SerialName("internet_disconnection") INTERNET_DISCONNECTION
    }
}
