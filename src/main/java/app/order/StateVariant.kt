/*
 * Closed set of singleton states, so a when over StateVariant can cover every case without an else
 * branch.
 */
package app.order

sealed class StateVariant {
    object LoggedOut : StateVariant()
    object Offline : StateVariant()
    object OnAnotherOrder : StateVariant()
    object OnSameOrder : StateVariant()
    object OnScheduleOrder : StateVariant()
    object OnMideTia : StateVariant()
    object ClockNotSynced : StateVariant()
}
