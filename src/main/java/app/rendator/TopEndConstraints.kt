/*
 * Pins a view to the parent's top-end corner; here it is used for the status.
 */
package app.rendator

import androidx.constraintlayout.compose.ConstrainScope

object TopEndConstraints : (ConstrainScope) -> Unit {

  override fun invoke(constraintBlock: ConstrainScope) {
    constraintBlock.top.linkTo(constraintBlock.parent.top)
    constraintBlock.end.linkTo(constraintBlock.parent.end)
  }
}
