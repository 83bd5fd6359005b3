/*
 * Places the driver details in the space to the left of the status and below the vehicle number,
 * reaching down to the parent's bottom.
 */
package app.rendator

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DriverDetailsConstraints(
  private val statusRef: ConstrainedLayoutReference,
  private val numberContainerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

  override fun invoke(constraintBlock: ConstrainScope) {
    // Linking both start and end centers the view between them at the default bias.
    constraintBlock.linkTo(
      start = constraintBlock.parent.start,
      end = statusRef.start
    )
    constraintBlock.top.linkTo(numberContainerRef.bottom)
    constraintBlock.bottom.linkTo(constraintBlock.parent.bottom)
  }
}
