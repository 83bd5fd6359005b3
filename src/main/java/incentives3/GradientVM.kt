/*
 * Pairs a color with a list of float pairs used to build a card gradient.
 */
package incentives3

import color.Color2

data class GradientVM(
    val color: Color2,
    val colorDistribution: List<Pair<Float, Float>>
)
