/*
 * Screen state while data loads, carrying just the screen title.
 */
package My

data class Loading(
    val title: String
): EarningsHomeState()
