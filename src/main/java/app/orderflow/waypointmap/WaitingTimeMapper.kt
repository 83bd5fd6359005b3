/*
 * Derives waiting-time timer view models for a waypoint screen from stored vicinity timestamps and
 * the state's isFreeWaitingTimeOver flag. Subclasses call getPausedWaitingTimer for a tally built
 * only from stored timestamps, or getRunningWaitingTimer for a live tally that also counts time
 * since the latest arrival by the current clock. Both return null when free waiting time is unset
 * or the flag is still null. Otherwise they choose a free or over variant by comparing elapsed
 * seconds with the allowance.
 */
package app.orderflow.waypointmap

import app.common.toCurrencyString
import app.mvi.StringScreen
import app.orderflow.waypoint.EvbeNiaParams
import com.soywiz.klock.DateTime
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.view.EvbeNiaStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import evbenia.EvbeNiaState

abstract class WaitingTimeMapper(private val strings: EvbeNiaStrings) :
  StringScreen<EvbeNiaParams, EvbeNiaState, EvbeNiaVM>() {

  /**
   * Also returns null while the order is in ArrivedAtPickupWaypoint. It reads no clock, so
   * repeated calls give the same value until the state changes.
   */
  protected fun getPausedWaitingTimer(vicinityInfoV2: OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2, orderState: OrderFlowState.OrderState, state: EvbeNiaState): WaitingTimer? {
    val freeWaitingTimeSeconds = vicinityInfoV2.freeWaitingTimeSeconds
    if (freeWaitingTimeSeconds == null || freeWaitingTimeSeconds <= 0) {
      return null
    }
    if (orderState is OrderFlowState.OrderState.WaypointProgress.ArrivedAtPickupWaypoint) {
      return null
    }
    val isFreeWaitingTimeOver = state.isFreeWaitingTimeOver ?: return null
    val totalSeconds = computeElapsedSeconds(vicinityInfoV2)
    // Example: 3725 s splits into 1 h, then 3725 % 3600 = 125 and 125 / 60 = 2 min, then 3725 % 60
    // = 5 s.
    val elapsedWaitingTime = ElapsedWaitingTime(
      timeHours = totalSeconds / 3600,
      timeMinutes = totalSeconds % 3600 / 60,
      timeSeconds = totalSeconds % 60,
      totalSeconds = totalSeconds,
    )
    // The state flag wins: once it is true the over variant is chosen even below the allowance.
    // Reaching the allowance exactly still counts as free.
    return if (!isFreeWaitingTimeOver && totalSeconds <= freeWaitingTimeSeconds)
      WaitingTimer.FreeWaitingTimeAvailableVM(elapsedWaitingTime)
    else
      WaitingTimer.FreeWaitingTimeOverVM(elapsedWaitingTime)
  }

  /**
   * Treats timestamps as milliseconds, so a missing one becomes 0. It adds the pickup wait (trip
   * start minus arrival) to the finished mid-stop waits (exit minus entry), then truncates to
   * whole seconds.
   */
  private fun computeElapsedSeconds(vicinityInfoV2: OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2): Int {
    val tripStartedTime = vicinityInfoV2.waitingTimeAppConfigs.startTrip.tripStartedTime ?: 0L
    val markArrivedTime = vicinityInfoV2.waitingTimeAppConfigs.arrivedAtPickup.markArrivedPickupTime ?: 0L
    val midWaypointEntryTimes = vicinityInfoV2.waitingTimeAppConfigs.arrivedAtMidWaypoint.midWaypointEntryTimes
    val midWaypointExitTimes = vicinityInfoV2.waitingTimeAppConfigs.midWaypoint.midWaypointExitTimes
    // Mid-stop waits count only when both lists are non-empty and the same length. Example:
    // arrival 1_000_000, start 1_300_000, one stop entered at 1_880_000 and left at 2_000_000
    // gives (300_000 + 120_000) / 1000 = 420 s.
    if (!midWaypointExitTimes.isNullOrEmpty() && !midWaypointEntryTimes.isNullOrEmpty() && midWaypointEntryTimes.size == midWaypointExitTimes.size) {
      return ((tripStartedTime - markArrivedTime + (midWaypointExitTimes.zip(midWaypointEntryTimes) {
          exit, entry -> exit - entry
      })
        .sum()) / 1000).toInt()
    }
    return ((tripStartedTime - markArrivedTime) / 1000).toInt()
  }

  /**
   * This is the live counterpart of getPausedWaitingTimer and has no pickup-arrival exclusion.
   * Each call reads the clock through computeRunningSeconds, so it yields a newer value every
   * time. The free variant's subheader comes from the config block that matches the waypoint type.
   */
  protected fun getRunningWaitingTimer(vicinityInfoV2: OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2, orderState: OrderFlowState.OrderState, state: EvbeNiaState): WaitingTimeVM? {
    val freeWaitingTimeSeconds = vicinityInfoV2.freeWaitingTimeSeconds
    if (freeWaitingTimeSeconds == null || freeWaitingTimeSeconds <= 0) {
      return null
    }

    val isFreeWaitingTimeOver = state.isFreeWaitingTimeOver ?: return null
    val totalSecondsRunning = computeRunningSeconds(vicinityInfoV2)
    if (!isFreeWaitingTimeOver && totalSecondsRunning <= freeWaitingTimeSeconds) {
      val subheader =
        when (orderState.waypoint.type) {
          EvbeNia.WaypointType.START -> {
            vicinityInfoV2.waitingTimeAppConfigs.startTrip.waitingTimeSubHeader
          }
          EvbeNia.WaypointType.MIDDLE -> {
            vicinityInfoV2.waitingTimeAppConfigs.midWaypoint.waitingTimeSubHeader
          }
          EvbeNia.WaypointType.END -> {
            vicinityInfoV2.waitingTimeAppConfigs.endTrip.waitingTimeSubHeader
          }
        }
      return WaitingTimeVM.FreeWaitingTimeAvailableVM(
        freeWaitingTimeAmountText = subheader,
        freeWaitingTimeSeconds = vicinityInfoV2.freeWaitingTimeSeconds,
        waitingTimeLabel = strings.waitingTime,
        elapsedWaitingTime = ElapsedWaitingTime(
          totalSeconds = totalSecondsRunning,
          timeHours = totalSecondsRunning / 3600,
          timeMinutes = totalSecondsRunning % 3600 / 60,
          timeSeconds = totalSecondsRunning % 60,
        )
      )
    } else {
      // The per-minute rate suffix is appended only when waitingRatePerMin is present.
      val finalTitle =
        strings.billedWaitingTime + (vicinityInfoV2.waitingRatePerMin?.let { waitingRatePerMin -> " (${waitingRatePerMin.toFloat().toCurrencyString()}/min)" } ?: "")
      return WaitingTimeVM.FreeWaitingTimeOverVM(
        billedWaitingTimeText = finalTitle,
        freeWaitingTimeSeconds = vicinityInfoV2.freeWaitingTimeSeconds,
        waitingTimeLabel = strings.waitingTime,
        elapsedWaitingTime = ElapsedWaitingTime(
          totalSeconds = totalSecondsRunning,
          timeHours = totalSecondsRunning / 3600,
          timeMinutes = totalSecondsRunning % 3600 / 60,
          timeSeconds = totalSecondsRunning % 60,
        )
      )
    }
  }

  /**
   * Adds the open interval since the latest arrival (at drop, or else at the last mid stop) to the
   * finished pickup and mid-stop waits.
   */
  private fun computeRunningSeconds(vicinityInfoV2: OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2): Int {
    val tripStartedTime = vicinityInfoV2.waitingTimeAppConfigs.startTrip.tripStartedTime ?: 0L
    val markArrivedTime = vicinityInfoV2.waitingTimeAppConfigs.arrivedAtPickup.markArrivedPickupTime ?: 0L
    val markArrivedDropTime = vicinityInfoV2.waitingTimeAppConfigs.arrivedAtDrop.markArrivedDropTime ?: 0L
    val midWaypointEntryTimes = vicinityInfoV2.waitingTimeAppConfigs.arrivedAtMidWaypoint.midWaypointEntryTimes
    val midWaypointExitTimes = vicinityInfoV2.waitingTimeAppConfigs.midWaypoint.midWaypointExitTimes
    if (!midWaypointEntryTimes.isNullOrEmpty()) {
      // zip stops at the shorter list, so a stop entered but not yet left adds nothing here. Its
      // time is counted below from the last entry instead.
      val tempSum = midWaypointExitTimes?.zip(midWaypointEntryTimes) { exit, entry -> exit - entry }
        ?.sum() ?: 0L
      if (markArrivedDropTime > 0L) {
        return ((DateTime.now().unixMillisLong - markArrivedDropTime + tempSum + tripStartedTime - markArrivedTime) / 1000).toInt()
      }
      // Example: arrival 1_000_000, start 1_300_000, entries [1_880_000, 2_500_000], exits
      // [2_000_000], now 2_560_000: 60_000 + 120_000 + 300_000 ms gives 480 s.
      if (midWaypointEntryTimes.last() > 0L) {
        return ((DateTime.now().unixMillisLong - midWaypointEntryTimes.last() + tempSum + tripStartedTime - markArrivedTime) / 1000).toInt()
      }
      return 0
    }
    // With no mid stops: if all three times are set, the result is time since drop plus the pickup
    // wait. With only a pickup arrival, it is the whole span since that arrival. Otherwise it is
    // 0.
    return ((when {
        markArrivedTime > 0L && tripStartedTime > 0L && markArrivedDropTime > 0L -> {
        DateTime.now().unixMillisLong - markArrivedDropTime + tripStartedTime - markArrivedTime
      }
        markArrivedTime > 0L -> {
        DateTime.now().unixMillisLong - markArrivedTime
      }
        else -> {
          0L
        }
    }) / 1000).toInt()
  }

  /**
   * The when is exhaustive, so a new source constant needs a branch here.
   */
  protected fun OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.toVM():
    EvbeNiaVM.WaypointVM.VisualWidget.VisualWidgetType {
    return when (this) {
      OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.IMAGE -> {
        EvbeNiaVM.WaypointVM.VisualWidget.VisualWidgetType.IMAGE
      }
      OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.VIDEO -> {
        EvbeNiaVM.WaypointVM.VisualWidget.VisualWidgetType.VIDEO
      }
      OrderFlowState.OrderState.VicinityState.VicinityInfo.VicinityInfoV2.VisualWidgetType.LOTTIE -> {
        EvbeNiaVM.WaypointVM.VisualWidget.VisualWidgetType.LOTTIE
      }
    }
  }

  companion object
}
