package app.util7

import java.util.Locale

/**
 * Locale.US always uses a dot separator, e.g. 3.14159.format(2) gives "3.14".
 */
fun Double.format(decimals: Int): String = "%.${decimals}f".format(Locale.US, this)
