/*
 * Places the online-paid section 100 dp below its parent's top, centered between the parent's
 * start and end edges.
 */
package app.payment.collect

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object PaidOnlineConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 100.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
