/*
 * Holds composable lambdas for the notice board screen: a progress spinner and the screen's main
 * content view. Neither lambda keeps state of its own.
 */
package app.noticeboard.compose

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.base.SharedFlowUiEventsHandler
import com.zenrevan.android.driverapp.R
import q1.colorResource
import androidx.compose.material.CircularProgressIndicator

object NoticeBoardComposableSingletons {

    /**
     * Ignores both of its arguments and draws a circular progress indicator sized to its content
     * and tinted with the accent colour resource.
     */
    val progressLambda: (@Composable
    (D4.o_2, D4.b_2.c_2.c_3) -> Unit) =
        { _, _ ->
            CircularProgressIndicator(modifier = Modifier.wrapContentSize(), color = colorResource(id = R.color.colorAccentRevamp))
        }

    /**
     * Renders NoticeBoardComposeView with a view model taken from the factory's shared instance; a
     * new SharedFlowUiEventsHandler is built on every invocation.
     */
    private val contentLambda: (@Composable
    () -> Unit) =
        {
            NoticeBoardComposeView(
                viewModel = NoticeBoardContentFactory.instance.createContentVM(),
                uiEventsHandler = SharedFlowUiEventsHandler(),
                modifier = Modifier
            )
        }
}
