package app.ui.units

/**
 * Closed set of units, so a when over it needs only DP and SP branches.
 */
sealed class Dimension {
    data class DP(val value: Float) : Dimension()
    data class SP(val value: Float) : Dimension()
}
