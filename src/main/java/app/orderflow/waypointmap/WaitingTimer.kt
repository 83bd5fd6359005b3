/*
 * Result of the paused waiting timer: a free or an over variant, each carrying the split elapsed
 * duration.
 */
package app.orderflow.waypointmap

sealed class WaitingTimer {

  abstract val elapsedWaitingTime: ElapsedWaitingTime
  data class FreeWaitingTimeAvailableVM(override val elapsedWaitingTime: ElapsedWaitingTime) : WaitingTimer()
  data class FreeWaitingTimeOverVM(override val elapsedWaitingTime: ElapsedWaitingTime) : WaitingTimer()
}
