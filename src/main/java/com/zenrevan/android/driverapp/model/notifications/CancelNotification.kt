/*
 * Models a cancelOrder notification: Jackson picks this subtype by its cancelOrder type name and
 * fills it through the annotated constructor, which passes the shared timing fields to
 * Notification. The attribution_message string is itself JSON, and it is parsed once at
 * construction into cancellationBody.
 */
package com.zenrevan.android.driverapp.model.notifications

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import com.google.gson.Gson
import org.jetbrains.annotations.Nullable

@JsonTypeName(value = "cancelOrder")
class CancelNotification @JsonCreator constructor(@JsonProperty("sent_ts") sentTs: Long, @JsonProperty("service_name")
serviceName: String?, @JsonProperty("expiry_ts") expiryTs: Long, @JsonProperty("OrderID") orderId: String,
                        @JsonProperty("display_message") displayMessage: String,
                        @Nullable @JsonProperty("attribution_message") cancellationBodyString: String?,
                        @JsonProperty("order_seq") orderSeq: Long,
                        @JsonProperty("is_chained_order") isMideTia:Boolean)
    : Notification(Notification.Type.CANCEL_ORDER, sentTs, serviceName, expiryTs) {


    companion object {}
    @get:JsonProperty("OrderID")
    val orderId = orderId
    @get:JsonProperty("display_message")
    val displayMessage = displayMessage
    @get:JsonProperty("attribution_message")
    val cancellationBodyString = cancellationBodyString
    /**
     * orderSeq is serialized under order_seq, but its setter is hidden from Jackson, so Jackson
     * sets it only through the constructor.
     */
    @get:JsonProperty("order_seq")
    @set:JsonIgnore
    var orderSeq = orderSeq
    @get:JsonProperty("is_chained_order")
    var isMideTia = isMideTia
    /**
     * Null when no attribution_message was sent; otherwise Gson parses the string, and malformed
     * JSON makes construction throw.
     */
    val cancellationBody: CancellationBody? =
        if (cancellationBodyString == null) {
            null
        } else {
            Gson().fromJson(cancellationBodyString, CancellationBody::class.java)
        }
}
