/*
 * Defines the events a screen can send: opening, back, retry, picking a month, and toggling
 * deposit history.
 */
package talberen

sealed class TalbeRenAction {
    object ScreenOpened : TalbeRenAction()

    object BackClicked : TalbeRenAction()

    object RetryClicked : TalbeRenAction()

    data class MonthDropDownItemClicked(
        val month: String,
    ) : TalbeRenAction()

    data class DepositHistoryToggleClicked(
        val isEnable: Boolean,
    ) : TalbeRenAction()
}
