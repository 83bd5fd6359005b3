/*
 * Hides the element with alpha 0, so it still takes its layout space.
 */
package app.ui.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

fun Modifier.setVisibility(isVisible: Boolean): Modifier {
    return when (isVisible) {
        true -> this.alpha(1f)
        false -> this.alpha(0f)
    }
}
