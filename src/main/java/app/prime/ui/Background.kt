/*
 * Holds the gradient that a UI background is painted with.
 */
package app.prime.ui

data class Background(
    val gradient: Gradient
)
