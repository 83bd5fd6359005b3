/*
 * Holds composable lambdas as top-level values. One is a gray circular progress indicator for the
 * loading image; the other is a preview that renders ZenbeRixComposeView with sample content.
 */
package zenberix.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.SharedFlowUiEventsHandler
import com.zenrevan.android.driverapp.R
import q1.colorResource
import androidx.compose.material.CircularProgressIndicator

// Placeholder shown while the engagement card image is still loading
internal val zenbeRixImageLoading: @Composable D4.o_2.(D4.b_2.c_2.c_3) -> Unit = {
    CircularProgressIndicator(
        color = colorResource(id = R.color.gray_color),
    )
}

/**
 * Every time this lambda runs, it creates a new sample view model and a new events handler.
 */
internal val zenbeRixPreviewContent: @Composable () -> Unit = {
    ZenbeRixComposeView(
        zenbeRixVM = ZenbeRixSampleData.createContentVM(),
        sharedFlowUiEventsHandler = SharedFlowUiEventsHandler(),
        modifier = Modifier,
    )
}
