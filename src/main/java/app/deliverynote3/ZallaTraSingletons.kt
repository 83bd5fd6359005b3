/*
 * Keeps two composable lambdas as shared single instances: one renders ZallaTraScreen from the
 * sample view model, and the other draws only a close-cross image.
 */
package app.deliverynote3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.base.SharedFlowUiEventsHandler
import allera.setTestResourceId

internal object ZallaTraSingletons {
    /**
     * Renders the whole upload screen from the fixed sample data in ZallaTraVmFactory,
     * with a new events handler each time the lambda runs.
     */
    private val closeButtonLambda: @Composable () -> Unit = {
        ZallaTraScreen(
            vm = ZallaTraVmFactory.createContentVM(),
            uiEventHandler = SharedFlowUiEventsHandler()
        )
    }
    /**
     * Draws the cross drawable centered in a box with 12dp padding on every side, tagged
     * "btn_close" for tests; the box has no click modifier of its own.
     */
    val uploadScreenLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .padding(12.dp)
                .setTestResourceId("btn_close"),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_cross_new),
                contentDescription = "cross button",
            )
        }
    }
}
