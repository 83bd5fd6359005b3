/*
 * Keeps one lambda that draws an 8dp vertical Spacer as a lazy list item, created once and shared
 * wherever a gap between items is needed.
 */
package talberen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object TransactionsComposableSingletons {
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height((8.dp)))
    }
}
