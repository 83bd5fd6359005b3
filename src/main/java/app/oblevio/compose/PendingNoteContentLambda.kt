/*
 * Shows the pending-note view, building a new content model and event handler on each invocation,
 * with nothing remembered.
 */
package app.oblevio.compose

import androidx.compose.runtime.Composable
import app.base.SharedFlowUiEventsHandler

internal class PendingNoteContentLambda {
    @Composable
    operator fun invoke() {
        ObleVioComposeView(
            ObleVioContentFactory().createContentVM(),
            SharedFlowUiEventsHandler()
        )
    }
}
