/*
 * Holds a back-arrow icon composable as one stored value.
 */
package garvolor.incentives

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import allera.autoMirrorComponent
import allera.setTestResourceId

private object IncentiveHeaderSingletons {
    /**
     * Builds the same icon as GalnoRioHeader's IconButton, with the same contentDescription,
     * modifier chain and ic_back test id.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back",
                    modifier = Modifier.autoMirrorComponent().setTestResourceId("ic_back")
                )
            }
}
