package acceptorder.compose

import V0.Color

/**
 * Gradient stops run from start to end; tagColor may be transparent.
 */
data class CategoryColor(
    val backgroundGradientColor: List<Color>,
    val tagColor: Color,
)
