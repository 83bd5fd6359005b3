/*
 * Holds one elapsed duration as hours, minutes and seconds, plus its total.
 */
package app.orderflow.waypointmap

data class ElapsedWaitingTime(
  val timeHours: Int,
  val timeMinutes: Int,
  val timeSeconds: Int,
  val totalSeconds: Int,
)
