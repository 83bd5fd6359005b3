package app.util7

import java.util.Locale

/**
 * Locale.US always uses a dot separator, e.g. 3.14159.format(2) gives "3.14".
 */
fun Double.format(decimals: Int): String = "%.${decimals}f".format(Locale.US, this)

/**
 * Writes a number with a fixed count of decimal places through [format], e.g. 4.25 with 1 place
 * gives "4.3".
 */
object DecimalFormatter {

    fun format(value: Double, numberOfDecimalPlaces: Int): String = value.format(numberOfDecimalPlaces)
}
