/*
 * Icon view model holding an image URL with its height and width.
 */
package performance.model

data class IconVM(
  val url: String,
  val height: Int,
  val width: Int
)
