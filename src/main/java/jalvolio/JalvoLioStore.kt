/*
 * Keeps a JalvoLioState in a StateStore and changes it only through three suspend methods, each
 * handing updateState a pure transform of the old state. The transforms are private extension
 * functions that return copies, so no state object is changed in place. The starting state is
 * built once from the constructor arguments and served by initState.
 */
package jalvolio

import com.soywiz.klock.minutes
import app.mvi.StateStore
import appstate.DriverState
import com.soywiz.klock.TimeSpan
import duration.state.TimerState
import kotlinx.coroutines.CoroutineDispatcher

class JalvoLioStore(
    dispatcher: CoroutineDispatcher,
    initialJalvoLio: TimerState,
    initialUserState: DriverState
) : StateStore<JalvoLioState>(dispatcher) {

    private val state = JalvoLioState(
        jalvoLio = initialJalvoLio,
        userState = initialUserState
    )

    /**
     * Returns the same instance built at construction on every read.
     */
    override val initState: JalvoLioState
        get() = state

    suspend fun countDownOneMinute(): JalvoLioState {
        return updateState { oldState -> oldState.minusOneMinute() }
    }

    suspend fun updateJalvoLio(jalvoLio: TimerState): JalvoLioState {
        return updateState { oldState -> oldState.withJalvoLio(jalvoLio) }
    }

    suspend fun updateUserState(userState: DriverState): JalvoLioState {
        return updateState { oldState -> oldState.withUserState(userState) }
    }
}

// Only an enabled timer counts down; the remaining duration never drops below zero.
private fun JalvoLioState.minusOneMinute(): JalvoLioState {
    // The local copy lets the is-check smart-cast to Enabled; e.g. 30 seconds remaining minus one
    // minute is clamped to ZERO.
    val jalvoLio = jalvoLio
    return when (jalvoLio) {
        is TimerState.Enabled -> copy(
            jalvoLio = jalvoLio.copy(
                remainingDuration = maxOf(TimeSpan.ZERO, jalvoLio.remainingDuration - 1.minutes)
            )
        )
        else -> this
    }
}

private fun JalvoLioState.withJalvoLio(jalvoLio: TimerState): JalvoLioState {
    return copy(jalvoLio = jalvoLio)
}

private fun JalvoLioState.withUserState(userState: DriverState): JalvoLioState {
    return copy(userState = userState)
}
