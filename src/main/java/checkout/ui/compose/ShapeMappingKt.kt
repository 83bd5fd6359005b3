/*
 * Turns a card ShapeStyle and a BorderRadius into a Compose Shape. Circle ignores the radius.
 * RoundCorner and CutCorner read the four corner values as dp, each corner set on its own, and any
 * other style gives a plain rectangle.
 */
package checkout.ui.compose

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import card.style.ShapeStyle
import com.garvatro.components.interfaces.uicustomisation.BorderRadius

internal fun ShapeStyle.toComposeShape(borderRadius: BorderRadius): Shape = when (this) {
  ShapeStyle.Circle -> CircleShape
  // For example, a topStart of 8 with the other corners at 0 rounds only the top-start corner, by
  // 8dp.
  ShapeStyle.RoundCorner -> RoundedCornerShape(
    topStart = borderRadius.topStart.dp,
    topEnd = borderRadius.topEnd.dp,
    bottomEnd = borderRadius.bottomEnd.dp,
    bottomStart = borderRadius.bottomStart.dp,
  )

  // The same radius values set the cut size here, so each corner is cut off diagonally instead of
  // rounded.
  ShapeStyle.CutCorner -> CutCornerShape(
    topStart = borderRadius.topStart.dp,
    topEnd = borderRadius.topEnd.dp,
    bottomEnd = borderRadius.bottomEnd.dp,
    bottomStart = borderRadius.bottomStart.dp,
  )

  // Fallback for all other shapes
  else -> RectangleShape
}
