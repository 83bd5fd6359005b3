/*
 * Lays out a full-width column made of a 44dp close icon centred at the top and RenreNixView below
 * it. Both share one UiEventsHandler, so close taps and RenreNixView's own events reach one Choice
 * stream.
 */
package app.prime.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.UiEventsHandler
import app.prime.bottomsheet2.RenreNixVM
import ui.commoncomposeviews.CloseIcon

@Composable
internal fun RenreNixComposeView(
    vm: RenreNixVM,
    uiEventsHandler: UiEventsHandler<Choice>,
    modifier: Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        val (closeIcon, content) = createRefs()

        CloseIcon(
            Modifier.height(44.dp).width(44.dp).constrainAs(closeIcon) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            onClick = {
                uiEventsHandler.emit(Choice.First)
            }
        )

        RenreNixView(
            vm = vm, uiEventsHandler = uiEventsHandler,
            modifier = Modifier.padding(top = 16.dp).navigationBarsPadding().constrainAs(content) {
                // Anchoring to the icon's bottom keeps the content from overlapping it.
                top.linkTo(closeIcon.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
    }
}
