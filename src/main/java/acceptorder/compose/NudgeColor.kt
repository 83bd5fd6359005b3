/*
 * Holds a nudge's background gradient stops and its text colour.
 */
package acceptorder.compose

import androidx.compose.ui.graphics.Color

internal data class NudgeColor(
    val backgroundGradientColor: List<Color>,
    val textColor: Color,
)
