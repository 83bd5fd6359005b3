package com.garvatro.components.interfaces.uicustomisation.designtoken

import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.interfaces.uicustomisation.font.FontName

data class DesignTokens(
    val colorTokens: ColorTokens,
    val fonts: Map<FontName, Font>,
    val borderRadiusTokens: BorderRadius,
    val borderRadiusSmall: BorderRadius,
)
