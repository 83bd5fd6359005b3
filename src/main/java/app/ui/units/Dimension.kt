package app.ui.units

/**
 * Closed set of units, so a when over it needs only Dp and Sp branches.
 */
sealed class Dimension {
    data class Dp(val value: Float) : Dimension()
    data class Sp(val value: Float) : Dimension()
}
