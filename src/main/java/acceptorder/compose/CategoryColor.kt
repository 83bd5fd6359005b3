/*
 * Holds one order category's background gradient stops and its tag colour.
 */
package acceptorder.compose

import androidx.compose.ui.graphics.Color

data class CategoryColor(
    val backgroundGradientColor: List<Color>,
    val tagColor: Color,
)
