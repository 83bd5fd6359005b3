/*
 * Keeps two composable lambdas as shared single instances: one draws the loading view as a lazy
 * list item, the other draws TalbeRenComposeView with dummy data.
 */
package talberen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.SharedFlowUiEventsHandler

internal object TalbeRenComposableSingletons {
    val loadingItemLambda: @Composable LazyItemScope.() -> Unit = {
        TalbeRenLoadingView()
    }
    /**
     * Each time this lambda runs, it builds a new view model and a new SharedFlowUiEventsHandler.
     */
    val previewLambda : @Composable () -> Unit = {
        TalbeRenComposeView(
            vm = TalbeRenPreviewData.createDummyTalbeRenVM(),
            uiEventsHandler = SharedFlowUiEventsHandler(),
            modifier = Modifier
        )
    }
}
