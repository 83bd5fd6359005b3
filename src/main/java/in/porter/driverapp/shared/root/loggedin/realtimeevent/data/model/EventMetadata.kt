/*
 * Describes the context of one partner order event: call and map-open timestamps, call location,
 * cancellation-screen and comeback times, time to accept, and order id, each serialized under a
 * snake_case key. Every field is nullable, so callers can fill only what they know, often through
 * the nested builder whose build() copies its current values into a new instance.
 */
package `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.location.Location

@Serializable
data class EventMetadata(
    @SerialName("partner_call_timestamp") val partnerCallTimestamp: Long?,
    @SerialName("location_at_call") val locationAtCall: Location?,
    @SerialName("did_partner_open_map") val didPartnerOpenMap: Boolean?,
    @SerialName("partner_map_open_timestamp") val partnerMapOpenTimestamp: Long?,
    @SerialName("partner_app_comeback_timestamp") val partnerAppComebackTimestamp: Long?,
    @SerialName("cancellation_screen_open_timestamp") val cancellationScreenOpenTimestamp: Long?,
    @SerialName("time_to_accept_order") val timeToAcceptOrder: Long?,
    @SerialName("order_id") val orderId: String?
) {
    /**
     * A mutable accumulator in which every field starts as null, and any field left unset stays
     * null in the built object.
     */
    class EventMetadataBuilder {
        private var partnerCallTimestamp: Long? = null
        private var locationAtCall: Location? = null
        private var didPartnerOpenMap: Boolean? = null
        private var partnerMapOpenTimestamp: Long? = null
        private var partnerAppComebackTimestamp: Long? = null
        private var cancellationScreenOpenTimestamp: Long? = null
        private var timeToAcceptOrder: Long? = null
        private var orderId: String? = null

        /**
         * Each setter returns the builder itself through apply, so calls chain, for example
         * EventMetadataBuilder().setOrderId(id).setTimeToAcceptOrder(t).build(); a later call for
         * the same field overwrites the earlier value, and passing null clears it.
         */
        fun setOrderId(value: String?) = apply { this.orderId = value }
        fun setLocationAtCall(value: Location?) = apply { this.locationAtCall = value }
        fun setPartnerCallTimestamp(value: Long?) = apply { this.partnerCallTimestamp = value }
        fun setDidPartnerOpenMap(value: Boolean?) = apply { this.didPartnerOpenMap = value }
        fun setPartnerMapOpenTimestamp(value: Long?) = apply { this.partnerMapOpenTimestamp = value }
        fun setPartnerAppComebackTimestamp(value: Long?) = apply { this.partnerAppComebackTimestamp = value }
        fun setCancellationScreenOpenTimestamp(value: Long?) = apply { this.cancellationScreenOpenTimestamp = value }
        fun setTimeToAcceptOrder(value: Long?) = apply { this.timeToAcceptOrder = value }

        /**
         * Named arguments keep the same-typed Long timestamps matched to the right parameters. The
         * builder stays usable after build, and later setter calls do not change instances already
         * built.
         */
        fun build() = EventMetadata(
            orderId = orderId,
            didPartnerOpenMap = didPartnerOpenMap,
            locationAtCall = locationAtCall,
            partnerCallTimestamp = partnerCallTimestamp,
            partnerMapOpenTimestamp = partnerMapOpenTimestamp,
            partnerAppComebackTimestamp = partnerAppComebackTimestamp,
            cancellationScreenOpenTimestamp = cancellationScreenOpenTimestamp,
            timeToAcceptOrder = timeToAcceptOrder
        )
    }
}
