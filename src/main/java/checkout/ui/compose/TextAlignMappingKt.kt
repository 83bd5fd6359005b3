/*
 * Maps card text alignment Start, Center and End one-to-one onto the Compose alignment of the same
 * name.
 */
package checkout.ui.compose

import androidx.compose.ui.text.style.TextAlign as ComposeTextAlign
import card.style.TextAlign

internal fun TextAlign.toComposeTextAlign(): ComposeTextAlign = when (this) {
  TextAlign.Start -> ComposeTextAlign.Start
  TextAlign.Center -> ComposeTextAlign.Center
  TextAlign.End -> ComposeTextAlign.End
}
