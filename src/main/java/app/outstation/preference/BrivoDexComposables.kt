/*
 * Holds a shared close icon, so that composables can pass the same 20dp close glyph as a slot
 * lambda without re-declaring it.
 */
package app.outstation.preference

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon

object BrivoDexComposables {

    /**
     * The lambda is built once, when the object is first accessed, and reused by every caller.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier.size(20.dp),
        )
    }
}
