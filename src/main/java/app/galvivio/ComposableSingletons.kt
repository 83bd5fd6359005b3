/*
 * Holds two shared composable lambdas: one that draws nothing, and one that draws the Material
 * close icon without a content description.
 */
package app.galvivio

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
   val emptyContent: @Composable () -> Unit = {
    }

   val closeIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
}
