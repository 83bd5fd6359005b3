/*
 * Keeps two composable values in one object: a spacer for lazy-list items and a whole incentives
 * screen built from generated state.
 */
package garvolor.incentives

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.SharedFlowUiEventsHandler

internal object IncentivesScreenSingletons {
    /**
     * Because the lambda runs in LazyItemScope, it can only be used as a lazy-list item, where it
     * adds a 32dp vertical gap.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
                Spacer(
                    Modifier.height(32.dp)
                )
            }

    /**
     * Each run calls IncentivesProvider.generate() and creates a new SharedFlowUiEventsHandler,
     * then passes both to GalnoRioScreen with a plain Modifier.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
    GalnoRioScreen(
        vm = IncentivesProvider.generate(),
        uiEvents = SharedFlowUiEventsHandler(),
        Modifier
    )
    }
}
