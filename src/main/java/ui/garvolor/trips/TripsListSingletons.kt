/*
 * Holds one lazy-list item lambda that only adds 12 dp of vertical space.
 */
package ui.garvolor.trips

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object TripsListSingletons {
    /**
     * The LazyItemScope receiver lets this lambda be passed as item content.
     */
    val listItemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(12.dp))
    }
}
