/*
 * Keeps two composable lambdas as object properties. One shows QuadeDorScreen with a content state
 * and event handler created on the spot. The other draws a padded cross icon tagged for tests as a
 * close button.
 */
package app.delivery.ui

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

internal object QuadeDorLambdas {
    /**
     * Each time this lambda runs in composition, it calls createContentVM and constructs a new
     * SharedFlowUiEventsHandler, because neither is remembered.
     */
    val quadeDorScreenLambda: @Composable () -> Unit = {
        QuadeDorScreen(
            state = DeliveryDetailsFactory.createContentVM(),
            handler = SharedFlowUiEventsHandler()
        )
    }

    /**
     * The Box centers the icon inside 12dp of padding on every side.
     */
    val closeButtonLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.padding(12.dp).setTestResourceId("btn_close"),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = "cross button"
            )
        }
    }
}
