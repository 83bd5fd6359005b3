/*
 * Builds a full-width, content-height panel with a 44dp close icon at the top, centered
 * horizontally, and ConfirmationView stacked below it. Tapping the icon emits
 * CancellationState.Pending through the shared event handler. The view model and handler are
 * passed on to ConfirmationView unchanged.
 */
package cancellation.confirmation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.UiEventsHandler
import app.cancellation.confirmation.LorriTroVM
import ui.commoncomposeviews.CloseIcon

@Composable
fun LorriTroView(
    vm: LorriTroVM,
    uiEventsHandler: UiEventsHandler<CancellationState>,
    modifier: Modifier,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
    ) {
        val (closeRef, viewRef) = createRefs()

        CloseIcon(
            modifier = Modifier
                .height(44.dp).width(44.dp)
                .constrainAs(closeRef, ParentEdgesConstraint),
            onClick = {
                uiEventsHandler.emit(CancellationState.Pending)
            }
        )

        ConfirmationView(
            vm, uiEventsHandler, Modifier.constrainAs(viewRef) {
                // Anchoring the view to the icon's bottom stacks it beneath the icon; without this
                // link it would sit at the parent's top and overlap the icon.
                top.linkTo(closeRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
    }
}
