/*
 * Pairs timer text with a ThemeColor as one immutable value.
 */
package payment.view

import ui.assets.ThemeColor

data class TimerVM(
    val text: String,
    val color: ThemeColor,
    val timerTextV2: String
)
