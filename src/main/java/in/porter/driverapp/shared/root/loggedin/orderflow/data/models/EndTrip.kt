/*
 * Carries end-trip screen data decoded with kotlinx.serialization: the action button, waiting-time
 * texts and audio, and a visual widget.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import orderflow.destination.MediaKind

/**
 * The widget data is read from the "animationJson" key, and the two nullable fields default to
 * null when absent.
 */
@Serializable
data class EndTrip(
    val actionBtnLabel: String,
    val actionBtnColor: String,
    val delaySecs: Long? = null,
    @SerialName("animationJson")
    val visualWidgetData: String,
    val visualWidgetType: MediaKind? = null,
    val waitingTimeDesc: String,
    val waitingTimeDescAudio: String,
    val waitingTimeDescFrequency: Int,
    val waitingTimeHeader: String,
    val waitingTimeSubHeader: String

)
