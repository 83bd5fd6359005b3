package color

/**
 * parseColor throws IllegalArgumentException when hex is not a recognised colour string.
 */
fun Color.parse() = android.graphics.Color.parseColor(hex)

/**
 * The same as [Color.parse], in the plain-call form parse(color) that its callers use; its JVM
 * name differs because the extension already compiles to parse(Color).
 */
@JvmName("parseColor")
fun parse(color: Color) = color.parse()
