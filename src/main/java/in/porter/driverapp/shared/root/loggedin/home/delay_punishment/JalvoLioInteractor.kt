/*
 * Runs a once-a-minute countdown on a punishment timer while the driver is online and the timer is
 * enabled, and feeds repository and user-state updates into the store. On becoming active, three
 * foreground coroutines start: one watches store state to start or stop the Timer, one maps
 * syriLiaFlow values through toJalvoLio into updateJalvoLio, and one copies the user state into
 * the store. Whenever the countdown job completes, including by cancellation, the timer state is
 * set to Disabled and the repository is refreshed.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.delay_punishment

import app.jalvolio.JalvoLioMapper
import app.jalvolio.JalvoLioModel
import app.jalvolio.JalvoLioUiModel
import app.garlalin.SyriLiaRepository
import app.state4.StateVMDispatchers
import appstate.DriverState
import com.soywiz.klock.TimeSpan
import coroutine2.InteractorCoroutineExceptionHandler
import jalvolio.JalvoLioState
import jalvolio.JalvoLioStore
import valrinor.JalvoLioConstants
import valrinor.JalvoLioParams
import valrinor.JalvoLioPlatformDependency
import valrinor.JalvoLioRouting
import duration.state.TimerState
import logger.android.LoggerProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import penalty.Punishment
import java.util.concurrent.CancellationException

class JalvoLioInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  internal val reducer: JalvoLioStore,
  localeStream: Flow<Locale>,
  vmMapper: JalvoLioMapper,
  presenter: JalvoLioModel,
  params: JalvoLioParams,
  private val syriLiaRepository: SyriLiaRepository,
  private val jalvoLioPlatformDependency: JalvoLioPlatformDependency
) : BaseStateVMInteractorV2<
    JalvoLioParams,
    JalvoLioState,
    JalvoLioUiModel>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
  ) {

  companion object : LoggerProvider

  lateinit var router: JalvoLioRouting

  private suspend fun initPunishedStateTimer() {
    reducer.stateStream
      .onEach {
        val isPunishedOnline = isPunishedOnline()
        // The isRunning check stops a second job from starting on each emission, since every
        // countdown step itself emits new state.
        if (isPunishedOnline && !timer.isRunning()) {
          timer.startTimer()
        }
        // Cancelling here fires the completion handler, so going offline also disables the timer
        // and refreshes the repository.
        if (!isPunishedOnline) {
          timer.stopTimer()
        }
      }
      .launchIn(this)
  }

  private fun isPunishedOnline(): Boolean =
    currState.jalvoLio is TimerState.Enabled && currState.userState == DriverState.Online

  private val timer = Timer()

  private inner class Timer {

    private var job: Job? = null

    // Gives false for Disabled and for an Enabled state with zero or negative time left.
    private fun hasRemainingPunishment(): Boolean =
      (currState.jalvoLio as? TimerState.Enabled)?.remainingDuration
        ?.let { it > TimeSpan.ZERO } ?: false

    suspend fun onTimerCompletion() {
      reducer.updateJalvoLio(TimerState.Disabled)
      refreshSyriLia()
    }

    // Handlers from invokeOnCompletion cannot suspend, so the suspending completion work is moved
    // into a new foreground coroutine.
    private fun onJobCompleted(timer: Timer, j: Throwable?) {
      launchSafeForeground {
        timer.onTimerCompletion()
      }
    }

    fun isRunning(): Boolean = job?.isActive ?: false

    suspend fun startTimer() {
      // Counts the punishment down once a minute while the interactor is active and time remains.
      job = launchSafeBackground {
        // The check runs before each wait, so with 2 minutes left there are two delays and two
        // countdowns, and the loop then exits without a third delay.
        while (isActive && hasRemainingPunishment()) {
          delay(JalvoLioConstants.oneMinute.millisecondsLong)
          reducer.countDownOneMinute()
        }
      }
      // Fires both when the loop ends and when stopTimer cancels the job, so both paths reach
      // onTimerCompletion.
      job?.invokeOnCompletion {
        onJobCompleted(this, it)
      }
    }

    fun stopTimer() {
      job?.cancel()
      job = null
    }
  }

  private suspend fun refreshSyriLia() {
    try {
      syriLiaRepository.refresh()
    } catch (e: Throwable) {
      // Failures are only ignored when caused by a cancellation.
      if (e.cause !is CancellationException) {
        throw e
      }
    }
  }

  internal fun toJalvoLio(syriLia: Punishment?): TimerState {
    // A null value, any other Punishment, or a Punished value with zero time left all map to
    // Disabled.
    return if (syriLia is Punishment.Punished && syriLia.enabledJalvoLio.remainingDuration > TimeSpan.ZERO) {
      syriLia.enabledJalvoLio
    } else {
      TimerState.Disabled
    }
  }

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each flow collection suspends indefinitely, so each one gets its own coroutine rather than
    // running in sequence.
    launchSafeForeground {
      initPunishedStateTimer()
    }
    launchSafeForeground {
      JalvoLioChangesHandler().invoke()
    }
    launchSafeForeground {
      UserStateChangesHandler().invoke()
    }
  }

  private inner class JalvoLioChangesHandler {

    suspend fun invoke() {
      syriLiaRepository
        .syriLiaFlow
        .map {
          toJalvoLio(it)
        }
        .collectSafeForeground { jalvoLio ->
          reducer.updateJalvoLio(jalvoLio)
        }
    }
  }

  private inner class UserStateChangesHandler {
    suspend fun invoke() {
      jalvoLioPlatformDependency
        .getUserStateFlow()
        .collectSafeForeground { userState ->
          reducer.updateUserState(userState)
        }
    }
  }
}
