/*
 * Holds shared colors as parsed ARGB ints, plus a three-stop Compose gradient whose last two stops
 * are the same color.
 */
package orderflow.synolio

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor

object ColorPalette {
  val black: Int = Color.parseColor("#2D2F34")
  val infoBgColor: Int = Color.parseColor("#D3E0FF")
  val bgGradient: List<ComposeColor> =
      listOf(
          ComposeColor(Color.parseColor("#D2DFFF")),
          ComposeColor(Color.parseColor("#EAF0FF")),
          ComposeColor(Color.parseColor("#EAF0FF"))
      )
}
