/*
 * Sealed set of UI events the earnings screen can emit; only a month selection carries data.
 */
package app.earnings.transparency

sealed class BrivaLinEvent {
    data class MonthDropDownItemClicked(val month: String) : BrivaLinEvent()

    object BackClicked : BrivaLinEvent()
    object RetryClicked : BrivaLinEvent()

    object ReloadRequested : BrivaLinEvent()

    object ScreenDismissed : BrivaLinEvent()
}
