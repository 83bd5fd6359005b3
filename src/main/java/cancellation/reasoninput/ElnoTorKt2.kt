/*
 * Lays out a full-width, content-height ConstraintLayout with a 44dp close icon at the top and
 * ReasonInputView placed directly below it. The icon's click emits CancelReason.CloseClicks
 * through uiEventsHandler. The same handler is passed to ReasonInputView, along with vm, so both
 * children report into one event stream.
 */
package cancellation.reasoninput

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.UiEventsHandler
import cancellationreason3.ElnoTorVM
import ui.commoncomposeviews.CloseIcon

@Composable
fun ElnoTorView(
    vm: ElnoTorVM,
    uiEventsHandler: UiEventsHandler<CancelReason>,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
            .wrapContentHeight(),
        content = {
            val (closeRef, reasonRef) = createRefs()

            val closeModifier = Modifier.height(44.dp).width(44.dp)
                .constrainAs(closeRef) {
                    // Linking both start and end to the parent centres the 44dp icon horizontally.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            CloseIcon(modifier = closeModifier,
                onClick = { uiEventsHandler.emit(CancelReason.CloseClicks) })
            val reasonModifier = Modifier.constrainAs(reasonRef) {
                // Anchoring to the icon's bottom keeps the input below it rather than overlapping
                // it at the top.
                top.linkTo(closeRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            ReasonInputView(vm, uiEventsHandler, reasonModifier)
        })
}
