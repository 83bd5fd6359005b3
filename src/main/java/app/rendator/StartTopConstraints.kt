/*
 * Pins a view to the parent's top-start corner; here it is used for the vehicle number.
 */
package app.rendator

import androidx.constraintlayout.compose.ConstrainScope

object StartTopConstraints : (ConstrainScope) -> Unit {

  override fun invoke(constraintBlock: ConstrainScope) {
    constraintBlock.start.linkTo(constraintBlock.parent.start)
    constraintBlock.top.linkTo(constraintBlock.parent.top)
  }
}
