package color

/**
 * A generic colour palette.
 */
object ColorPalette {
    /**
     * Opaque black and white as six-digit #RRGGBB hex strings.
     */
    val black: Color = Color(hex = "#000000")
    val white: Color = Color(hex = "#FFFFFF")
}
