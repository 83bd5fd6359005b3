/*
 * Places the animation 20dp below the parent's top, centred between the parent's start and end, at
 * a fixed 100dp by 100dp size.
 */
package app.payment.collect

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object LottieConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 20.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.value(100.dp)
        scope.height = Dimension.value(100.dp)
    }
}
