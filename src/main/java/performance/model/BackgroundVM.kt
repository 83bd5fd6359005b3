/*
 * View-model background for the performance card, wrapping only a gradient.
 */
package performance.model

data class BackgroundVM(
  val gradient: GradientVM
)
