/*
 * Draws the confirmation bottom sheet as a ConstraintLayout on a white card with rounded top
 * corners, stacking an optional header, the body and the footer buttons. HeaderConstraints,
 * BodyConstraints and FooterConstraints chain the three parts from top to bottom. When vm.header
 * is NoContentVm, the body takes the top spot instead. PositiveClickAction and NegativeClickAction
 * turn button clicks into a CancellationState sent to uiEventsHandler.
 */
package cancellation.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.UiEventsHandler
import app.bottomsheet.vm.SheetContentVm
import app.cancellation.confirmation.LorriTroVM
import app.ui.commonviews.FooterButtonsView
import app.ui.commonviews.HeaderView

@Composable
fun ConfirmationView(
    vm: LorriTroVM,
    uiEventsHandler: UiEventsHandler<CancellationState>,
    modifier: Modifier = Modifier,
) {
    // Padding comes before clip and background, so the 16 dp top gap stays outside the rounded
    // white card.
    val constraintModifier = modifier
        .then(Modifier.padding(top = 16.0.dp))
        .clip(RoundedCornerShape(16.0.dp, 16.0.dp, 0.0.dp, 0.0.dp))
        .then(Modifier.fillMaxWidth())
        .then(Modifier.wrapContentHeight())
        .then(Modifier.background(Color.White))

    // The footer is tied to both the body's bottom and the parent's bottom, so the wrapped height
    // of the layout ends at the footer.
    ConstraintLayout(
        modifier = constraintModifier,
        content = {
                val (header, body, footer) = createRefs()
                if (vm.header !is SheetContentVm.NoContentVm) {
                    // The header ref is created even when no header is composed, so
                    // BodyConstraints can always be built with it.
                    HeaderView(
                        vm.header,
                        Modifier.constrainAs(
                            header,
                            HeaderConstraints
                        ).padding(8.0.dp)
                    )
                }
                LorriTroBody(
                    vm.body,
                    Modifier.constrainAs(
                        body,
                        remember(vm, header) {
                            // Remembered per vm and header reference, so the constraint object is
                            // not rebuilt on every recomposition.
                            BodyConstraints(vm, header)
                        }
                    ).background(Color.White),
                )
                FooterButtonsView(
                    vm.footer.positiveButton,
                    vm.footer.negativeButton,
                    remember(uiEventsHandler) {
                        // The positive button emits Rejected and the negative button emits
                        // Confirmed.
                        PositiveClickAction(uiEventsHandler)
                    },
                    remember(uiEventsHandler) {
                        NegativeClickAction(uiEventsHandler)
                    },
                    Modifier
                        .background(Color.White)
                        .padding(16.0.dp, 8.0.dp, 16.0.dp, 16.0.dp)
                        .constrainAs(
                            footer,
                            remember(body) { FooterConstraints(body) }
                        ),
                )
        }
    )
}
