/*
 * Events the schedule card sends to its UiEventsHandler.
 */
package scheduleorder6

sealed class UiEvent {
    object CardClicked : UiEvent()
}
