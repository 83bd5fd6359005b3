package com.garvatro.components.interfaces.uicustomisation.font

sealed class FontFamily {
    /**
     * A family from the app's own font resources.
     */
    data class Custom(
        val regular: Int,
        val italic: Int,
        val semiBold: Int,
        val bold: Int,
    ) : FontFamily()
}
