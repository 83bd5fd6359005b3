package color

/**
 * parseColor throws IllegalArgumentException when hex is not a recognised colour string.
 */
fun Color.parse() = android.graphics.Color.parseColor(hex)
