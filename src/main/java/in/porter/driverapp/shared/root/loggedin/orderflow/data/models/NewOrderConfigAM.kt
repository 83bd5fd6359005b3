/*
 * Holds a serializable new-order configuration in which each property is tied to a serialized key
 * through @SerialName, and nested classes carry the delay settings.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so input lacking any key fails to deserialize.
 */
@Serializable
data class NewOrderConfigAM(
    @SerialName("should_count_as_missed_order")
    val shouldCountAsMissedOrder: Boolean,
    @SerialName("delay_config")
    val delayConfig: DelayConfigAM,
    @SerialName("notif_duration")
    val notifDurationInMillis: Long
) {
    /**
     * The property names dalviZa and cytaNia differ from their keys "alert_buffer" and
     * "non_premium_delay".
     */
    @Serializable
    data class DelayConfigAM(
        @SerialName("sync_buffer")
        val syncBuffer: SyncBufferAM,
        @SerialName("alert_buffer")
        val dalviZa: DalviZaAM,
        @SerialName("non_premium_delay")
        val cytaNia: CytaNiaAM
    )

    @Serializable
    data class SyncBufferAM(
        @SerialName("duration")
        val durationInMillis: Long
    )

    /**
     * A plain class rather than a data class, so two instances compare by reference.
     */
    @Serializable
    class DalviZaAM(
        @SerialName("duration")
        val durationInMillis: Long,
        @SerialName("title")
        val title: String
    )

    @Serializable
    class CytaNiaAM(
        @SerialName("duration")
        val durationInMillis: Long,
        @SerialName("title")
        val title: String,
        @SerialName("subtitle")
        val subTitle: String,
        @SerialName("background_color")
        val backgroundColor: String
    )
}
