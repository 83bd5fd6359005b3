package com.garvatro.components.interfaces.uicustomisation.font

data class Font(
    val fontFamily: FontFamily,
    val fontStyle: FontStyle,
    val fontWeight: FontWeight,
    val lineHeight: Int,
    val letterSpacing: Int,
)
