/*
 * Lays out a confirmation body as a vertical stack inside a ConstraintLayout: an optional one-line
 * title, a description that is always shown, and an optional warning below it. Each element is
 * anchored to the one above it. The description links to the title's bottom when a title exists
 * and to the parent's top otherwise, so the description always starts the stack when there is no
 * title. The warning only appears when the body's warning message is a WarningMessage, and it
 * hangs under the description.
 */
package cancellation.confirmation

import androidx.compose.runtime.Composable
import ui.commoncomposeviews.StyledText
import allera.conditional
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.cancellation.confirmation.LorriTroBodyVm
import android.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.bottomsheet.vm.MessageVm
import app.ui.commonviews.WarningView

@Composable
fun LorriTroBody(body: LorriTroBodyVm, modifier: Modifier = Modifier) {
    ConstraintLayout(
        modifier = modifier,
        content = {
            val (title, description, warning) = createRefs()
            val titleText = body.title
            if (titleText != null) {
                // The title is only composed when it is non-null, so the `title` reference is left
                // unused otherwise. That is why the description checks the same condition before
                // linking to it.
                StyledText(
                    modifier = Modifier.constrainAs(title) {
                        top.linkTo(parent.top)
                        // A bias of 0 keeps the text against the start edge when it is narrower
                        // than the space between the parent's edges.
                        linkTo(start = parent.start, end = parent.end, bias = 0f)
                    }.padding(start = 16.dp, end = 16.dp),
                    fontSize = 16f,
                    color = Color.parseColor("#2D2F34"),
                    maxLines = 1,
                    text = titleText,
                )
            }
            StyledText(
                modifier = Modifier.constrainAs(description) {
                    // Sits below the title when there is one, otherwise at the top of the layout
                    if (body.title != null) {
                        top.linkTo(title.bottom)
                    } else {
                        top.linkTo(parent.top)
                    }
                    linkTo(start = parent.start, end = parent.end, bias = 0f)
                }.padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .conditional(condition = body.title == null, modifier = { padding(6.dp) }),
                fontSize = 16f,
                text = body.description,
            )

            if (body.warningMessage is MessageVm.WarningMessage) {
                // This cast cannot fail, because of the is-check on the line above.
                val warningMessage = body.warningMessage as MessageVm.WarningMessage
                WarningView(
                    warningMessageVm = warningMessage,
                    modifier = Modifier.constrainAs(warning) {
                        // The warning anchors to the description and never to the title, so the
                        // same constraint works whether or not a title is shown.
                        top.linkTo(description.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // matchParent stretches the warning across the whole layout. The padding
                        // applied after the constraints then insets its content by 16dp on each
                        // side.
                        width = Dimension.matchParent
                        height = Dimension.wrapContent
                    }.padding(horizontal = 16.dp, vertical = 10.dp),
                )
            }
        }
    )
}
