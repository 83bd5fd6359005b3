/*
 * Screen state for a failed load, carrying title, error and retry-button text.
 */
package app.earnings.ui

data class APIFailed(
    val title: String,
    val errorText: String,
    val retryBtnText: String,
) : ScreenState()
