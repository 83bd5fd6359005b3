/*
 * Describes a gradient as a type plus ordered stop-and-value pairs, defaulting to horizontal with
 * none.
 */
package app.prime.ui

data class Gradient(
    val type: GradientType = GradientType.LinearHorizontal,
    val colorStops: List<Pair<Int, String>> = listOf()
) {
    enum class GradientType {
        LinearVertical,
        LinearHorizontal,
        Radial
    }
}
