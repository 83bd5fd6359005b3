/*
 * Turns a JalvoLio state into a UI model. A disabled timer always gives Hidden, and an enabled one
 * gives a Visible card. When the driver is Offline, the card shows the fixed offline title from
 * strings and no description. Otherwise it shows the timer's own name and reason with the
 * description shown. Both variants show remaining minutes and percent remaining.
 */
package app.jalvolio

import app.mvi.StringScreen
import appstate.DriverState
import jalvolio.JalvoLioState
import valrinor.JalvoLioParams
import duration.state.TimerState
import `in`.porter.driverapp.shared.root.loggedin.home.delay_punishment.view.JalvoLioStrings

class JalvoLioMapper(
    private val strings: JalvoLioStrings,
) : StringScreen<JalvoLioParams, JalvoLioState, JalvoLioUiModel>() {

    /**
     * The driver state picks the variant first; the timer state then decides between visible and
     * hidden.
     */
    override fun map(
        params: JalvoLioParams,
        state: JalvoLioState,
    ): JalvoLioUiModel =
        if (state.userState == DriverState.Offline) {
            state.jalvoLio.toOfflineOrHidden()
        } else {
            state.jalvoLio.toVisibleOrHidden()
        }

    private fun TimerState.toOfflineOrHidden() =
        when (this) {
            is TimerState.Disabled -> JalvoLioUiModel.Hidden
            is TimerState.Enabled -> toOfflineState()
        }

    private fun TimerState.toVisibleOrHidden() =
        when (this) {
            is TimerState.Disabled -> JalvoLioUiModel.Hidden
            is TimerState.Enabled -> toVisibleState()
        }

    private fun TimerState.Enabled.toVisibleState(): JalvoLioUiModel.Visible =
        JalvoLioUiModel.Visible(
            title = name,
            description = reason,
            descriptionVisibility = true,
            remainingDurationText = remainingDuration.minutes.toInt().toString(),
            remainingDurationPercent = remainingPercent
        )

    private fun TimerState.Enabled.toOfflineState() =
        JalvoLioUiModel.Visible(
            title = strings.jalvoLioOffline,
            description = null,
            descriptionVisibility = false,
            remainingDurationText = remainingDuration.minutes.toInt().toString(),
            remainingDurationPercent = remainingPercent
        )

    /**
     * The ratio of remaining to total is taken before scaling and then truncated; for example, a
     * ratio of 0.25 gives 25.
     */
    private val TimerState.Enabled.remainingPercent: Int
        get() = (remainingDuration / totalDuration * 100).toInt()
}
