/*
 * Holds the colours for a top app bar whose container colour shifts between a resting colour and a
 * scrolled colour. Callers pass a scroll fraction to containerColor, which eases it with
 * FastOutLinearInEasing and then interpolates between the two colours. copy keeps this instance's
 * value for every argument left as Color.Unspecified. equals and hashCode cover all five colours,
 * including the two private container colours.
 */
package material3.defaults

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.takeOrElse

class TopAppBarColors(
  private val containerColor: Color,
  private val scrolledContainerColor: Color,
  val navigationIconContentColor: Color,
  val titleContentColor: Color,
  val actionIconContentColor: Color
) {

  /**
   * A fraction of 0 returns containerColor and 1 returns scrolledContainerColor. The fraction is
   * eased before lerp, so the blend follows the easing curve rather than changing at a steady
   * rate.
   */
  internal fun containerColor(colorTransitionFraction: Float): Color = lerp(
      containerColor,
      scrolledContainerColor,
      FastOutLinearInEasing.transform(colorTransitionFraction))

  /**
   * Returns a copy of this TopAppBarColors, optionally overriding some of the values.
   */
  fun copy(
    containerColor: Color = Color.Unspecified,
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified
  ): TopAppBarColors = TopAppBarColors(
      containerColor.takeOrElse { this@TopAppBarColors.containerColor },
      scrolledContainerColor.takeOrElse { this@TopAppBarColors.scrolledContainerColor },
      navigationIconContentColor.takeOrElse { this@TopAppBarColors.navigationIconContentColor },
      titleContentColor.takeOrElse { this@TopAppBarColors.titleContentColor },
      actionIconContentColor.takeOrElse { this@TopAppBarColors.actionIconContentColor })

  /**
   * Two instances are equal only when all five colours match, including the private container pair
   * that callers cannot read.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TopAppBarColors) return false

    if (containerColor != other.containerColor) return false
    if (scrolledContainerColor != other.scrolledContainerColor) return false
    if (navigationIconContentColor != other.navigationIconContentColor) return false
    if (titleContentColor != other.titleContentColor) return false
    if (actionIconContentColor != other.actionIconContentColor) return false

    return true
  }

  /**
   * Combines the same five colours as equals, multiplying by 31 at each step, so equal instances
   * hash alike; a colour added to equals must be added here too.
   */
  override fun hashCode(): Int {
    var result = containerColor.hashCode()
    result = 31 * result + scrolledContainerColor.hashCode()
    result = 31 * result + navigationIconContentColor.hashCode()
    result = 31 * result + titleContentColor.hashCode()
    result = 31 * result + actionIconContentColor.hashCode()
    return result
  }
}
