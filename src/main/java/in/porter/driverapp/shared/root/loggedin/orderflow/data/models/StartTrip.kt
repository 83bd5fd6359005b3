/*
 * Describes the start-trip screen sent as JSON: an action button's label and colour, a visual
 * widget, and the waiting-time header, texts and audio.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import orderflow.destination.MediaKind

/**
 * Only delaySecs and visualWidgetType may be missing from the JSON; they then decode as null.
 */
@Serializable
data class StartTrip(
  val actionBtnLabel: String,
  val actionBtnColor: String,
  val delaySecs:Long? =null,
  @SerialName("animationJson")
  val visualWidgetData:String,
  val visualWidgetType : MediaKind?=null,
  val waitingTimeDesc:String,
  val waitingTimeDescAudio:String,
  val waitingTimeDescFrequency:Int,
  val waitingTimeHeader:String,
  val waitingTimeSubHeader:String,
)
