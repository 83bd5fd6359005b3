package com.garvatro.components.interfaces.uicustomisation.designtoken

/**
 * Colours as ARGB longs.
 */
data class ColorTokens(
    val actionColor: Long,
    val buttonPrimary: Long,
    val buttonPrimaryHover: Long,
    val buttonPrimaryForeground: Long,
    val colorError: Long,
    val colorSuccess: Long,
    val disabledDefault: Long,
    val formBorderDefault: Long,
    val formBackground: Long,
    val tabBackground: Long,
    val tabLabelPressed: Long,
)
