/*
 * Groups a TimerState and a DriverState into one immutable store state.
 */
package jalvolio

import appstate.DriverState
import duration.state.TimerState

data class JalvoLioState(
    val jalvoLio: TimerState,
    val userState: DriverState
)
