/*
 * Four optional DP sides, all defaulting to null; top and bottom stay private.
 */
package app.shared.model

data class Margin(
    private val top: DP? = null,
    private val bottom: DP? = null,
    val left: DP? = null,
    val right: DP? = null
)
