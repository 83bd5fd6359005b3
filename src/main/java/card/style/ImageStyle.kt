/*
 * Groups optional image settings: reference, tint, size, padding, opacity and click handler, plus
 * a Modifier that defaults to the empty one.
 */
package card.style

import app.ui.layout.Padding
import androidx.compose.ui.Modifier

data class ImageStyle(
    val image: Int? = null,
    val tinColor: Long? = null,
    val height: Int? = null,
    val width: Int? = null,
    val padding: Padding? = null,
    val opacity: Float? = null,
    val onClick: (() -> Unit)? = null,
    val modifier: Modifier = Modifier
)
