/*
 * Screen state shown while data loads, carrying only a title.
 */
package app.earnings.ui

data class Loading(
    val title: String,
) : ScreenState()
