/*
 * Gradient view model: a type plus color stops as Int–String pairs.
 */
package performance.model

data class GradientVM(
  val type: GradientType,
  val colorStops: List<Pair<Int, String>>
) {

  enum class GradientType {
    LinearVertical,
    LinearHorizontal,
    Radial
  }
}
