/*
 * Supplies the default divider colour and thickness from DividerTokens; reading the colour needs a
 * composable context.
 */
package material3.defaults

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import material3.tokens.DividerTokens

object DividerDefaults {
  val color: Color
    @Composable
    get() = DividerTokens.color.value

  /** Default thickness for Divider. */
  val thickness = DividerTokens.thickness
}
