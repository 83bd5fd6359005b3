/*
 * Places the paid label between the animation's bottom (10dp gap) and the wallet row's top (20dp
 * gap), centred horizontally; both references must belong to the layout applying this scope.
 */
package app.payment.collect

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PaidLabelConstraints(
    private val lottieRef: ConstrainedLayoutReference,
    private val walletCreditRef: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(lottieRef.bottom, 10.dp)
        scope.bottom.linkTo(walletCreditRef.top, 20.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
