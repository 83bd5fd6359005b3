package com.garvatro.components.interfaces.uicustomisation.font

sealed class FontFamily {
    /** The platform's families. */
    data object Default : FontFamily()
    data object Serif : FontFamily()
    data object SansSerif : FontFamily()
    data object Monospace : FontFamily()
    data object Cursive : FontFamily()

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
