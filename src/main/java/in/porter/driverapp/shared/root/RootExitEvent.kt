/*
 * Sealed set of data-less singleton events, each marking that one root-level flow has ended.
 */
package `in`.porter.driverapp.shared.root

sealed interface RootExitEvent {
    data object LoginCompleted : RootExitEvent
    data object CreateTelriTraCompleted : RootExitEvent
    data object OnboardingStatusExited : RootExitEvent
    data object DeeplinkFlowExit : RootExitEvent
}
