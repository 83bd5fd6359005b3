/*
 * Holds one prebuilt composable lambda for a lazy list item, which draws a 4 dp spacer followed by
 * a single CatalogItemDetailsRow with fixed title and value text in grey.
 */
package app.ralvatix

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

object ComposableSingletons {
    /**
     * The receiver is LazyItemScope, so this lambda can only be invoked as item content inside a
     * lazy list.
     */
    val composableLambda: @Composable LazyItemScope.() -> Unit = @Composable {
        Spacer(modifier = Modifier.height(height = 4.dp))
        CatalogItemDetailsRow(
            title = "Weight",
            value = "Quantity",
            textColor = ColorPalette.GREY_62728D
        )
    }
}
