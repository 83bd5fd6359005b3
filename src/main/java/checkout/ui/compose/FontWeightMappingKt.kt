/*
 * Translates each customisation font weight to the Compose weight of the same name. Because the
 * when has no else, any new weight value needs its own branch here before the code compiles.
 */
package checkout.ui.compose

import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight
import com.garvatro.components.interfaces.uicustomisation.font.FontWeight

internal fun FontWeight.toComposeFontWeight(): ComposeFontWeight = when (this) {
  FontWeight.Light -> ComposeFontWeight.Light
  FontWeight.Normal -> ComposeFontWeight.Normal
  FontWeight.Medium -> ComposeFontWeight.Medium
  FontWeight.SemiBold -> ComposeFontWeight.SemiBold
  FontWeight.Bold -> ComposeFontWeight.Bold
  FontWeight.ExtraBold -> ComposeFontWeight.ExtraBold
}
