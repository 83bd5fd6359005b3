/*
 * Duration choices: infinite, short, or a custom span in milliseconds.
 */
package app.ui2

sealed class Duration2 {
    object Infinite : Duration2()
    object Short : Duration2()
    data class Timespan(val milliseconds: Int) : Duration2()
}
