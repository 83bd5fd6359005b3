package cancellation.reasoninput

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.base.UiEventsHandler
import app.bottomsheet.vm.SheetContentVm
import app.ui.commonviews.FooterButtonsView
import app.ui.commonviews.HeaderView
import cancellationreason3.ElnoTorVM
import reasoninput.ElnoTorBody

/**
 * The reason sheet below its close icon: the response's header, the reason list and the footer,
 * stacked as in the confirmation sheet's ConfirmationView. The positive button emits ConfirmClicks
 * (proceed with the picked reason), the negative one DismissClicks (leave the flow).
 */
@Composable
fun ReasonInputView(
    vm: ElnoTorVM,
    uiEventsHandler: UiEventsHandler<CancelReason>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
    ) {
        // A NoContentVm header is not drawn.
        if (vm.header !is SheetContentVm.NoContentVm) {
            HeaderView(vm.header, Modifier.padding(8.0.dp))
        }
        ElnoTorBody(vm.body, uiEventsHandler, Modifier.background(Color.White))
        FooterButtonsView(
            vm.footer.positiveButton,
            vm.footer.negativeButton,
            { uiEventsHandler.emit(CancelReason.ConfirmClicks) },
            { uiEventsHandler.emit(CancelReason.DismissClicks) },
            Modifier
                .background(Color.White)
                .padding(16.0.dp, 8.0.dp, 16.0.dp, 16.0.dp),
        )
    }
}
