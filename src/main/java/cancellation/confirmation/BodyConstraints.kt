/*
 * Positions the confirmation sheet's body below the header when a header is shown, or 16 dp below
 * the parent's top when vm.header is NoContentVm, and stretches it between the parent's start and
 * end.
 */
package cancellation.confirmation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.bottomsheet.vm.SheetContentVm
import app.cancellation.confirmation.LorriTroVM

internal class BodyConstraints(
    private val vm: LorriTroVM,
    private val headerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Uses the same test that ConfirmationView uses to decide whether to compose the header,
        // so the body links to the header only when the header is laid out.
        if (vm.header !is SheetContentVm.NoContentVm) {
            scope.top.linkTo(headerRef.bottom)
        } else {
            scope.top.linkTo(scope.parent.top, 16.0.dp)
        }
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
