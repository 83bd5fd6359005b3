package color

/**
 * parseColor throws IllegalArgumentException when hex is not a recognised colour string.
 */
fun Color.parse() = android.graphics.Color.parseColor(hex)

/**
 * The same as [Color.parse], in the plain-call form parse(color) that its callers use.
 */
fun parse(color: Color) = color.parse()
