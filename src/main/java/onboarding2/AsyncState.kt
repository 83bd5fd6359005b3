/*
 * Names the three kinds of background work a state may wait on.
 */
package onboarding2

sealed class AsyncState {
    data object FetchVideoState : AsyncState()
    data object UpdatePreferenceState : AsyncState()
    data object UpdateServiceabilityState : AsyncState()
}
