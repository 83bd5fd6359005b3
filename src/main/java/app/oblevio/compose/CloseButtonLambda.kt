/*
 * Draws a dark close icon centered inside a 12dp-padded box tagged "btn_close" for tests. It is a
 * class with a composable invoke operator, so a shared instance can be called like a composable
 * function.
 */
package app.oblevio.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import allera.setTestResourceId

internal class CloseButtonLambda {
    @Composable
    operator fun invoke() {
        // The test tag follows the padding in the modifier chain, so the tagged node is the padded
        // box.
        Box(
            modifier = Modifier.padding(12.dp).setTestResourceId("btn_close"),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_dark),
                contentDescription = "cross button"
            )
        }
    }
}
