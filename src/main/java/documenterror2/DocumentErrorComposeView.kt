/*
 * Renders the document error screen as a close control above a card with rounded top corners
 * holding a header, a list of documents and a footer. Content comes from the DocumentErrorVM
 * fields. Each user action becomes a DocumentErrorState event on the shared UiEventsHandler, so
 * the composable keeps no state of its own.
 */
package documenterror2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.UiEventsHandler
import documenterror.ui.DocumentErrorVM
import ui.onboardingv2.RoundedSqCloseView

@Composable
fun DocumentErrorComposeView(
    vm: DocumentErrorVM,
    uiEventsHandler: UiEventsHandler<DocumentErrorState>,
    modifier: Modifier
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Clicking the close control sends IdleState through emitRetry, not ClosedState.
        RoundedSqCloseView(
            onClick = {
                uiEventsHandler.emitRetry()
            }
        )


        // The clip comes before the background in the modifier chain, so the solid fill is drawn
        // inside the rounded top corners.
        ConstraintLayout(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = colorResource(ui.R.color.bg_base_primary_solid))
        ) {

            // The three refs stack header, then documents, then footer, from top to bottom.
            val (header, documents, footer) = createRefs()

            DocumentErrorHeaderComposeView(
                vm.header,
                vm.instruction,
                Modifier.constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            )

            // The value passed to each document click is wrapped in ReUploadDocumentClicks, so the
            // handler learns which entry was chosen.
            DocumentsView(
                vm.issueDescription,
                vm.documentsVM,
                onClick = {
                    uiEventsHandler.emit(DocumentErrorState.ReUploadDocumentClicks(it))
                },
                modifier = Modifier.constrainAs(documents) {
                    // The documents sit 20dp below the header, and their width is set to the
                    // parent's width.
                    top.linkTo(header.bottom, 20.dp)
                    start.linkTo(parent.start, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                    this.width = Dimension.matchParent
                    this.height = Dimension.wrapContent
                }
            )

            DocumentErrorFooterComposeView(
                vm.submitButtonVM,
                Modifier.constrainAs(footer) {
                    top.linkTo(documents.bottom, 16.dp)
                    // Tying the footer to both the documents and the parent's bottom ends the
                    // vertical chain, so the card's wrapped height takes in all three parts.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                {
                    // This callback handed to the footer emits ClosedState.
                    uiEventsHandler.emit(DocumentErrorState.ClosedState)
                }
            )
        }
    }
}


/**
 * Sends IdleState on the handler and nothing more.
 */
private fun UiEventsHandler<DocumentErrorState>.emitRetry() {
    emit(DocumentErrorState.IdleState)
}
