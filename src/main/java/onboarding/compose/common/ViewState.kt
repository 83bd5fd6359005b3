/*
 * Three payload-free screen states: idle, loading and failed.
 */
package onboarding.compose.common

sealed class ViewState {
    object Idle : ViewState()
    object Loading : ViewState()
    object Failed : ViewState()
}
