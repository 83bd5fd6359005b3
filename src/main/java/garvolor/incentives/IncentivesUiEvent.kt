/*
 * Declares the screen's UI event type, which has one Default case.
 */
package garvolor.incentives

sealed class IncentivesUiEvent {
    object Default : IncentivesUiEvent()
}
