package money.display

import kotlin.math.abs
import kotlin.math.roundToInt

// Keeps only digits and dots; the part after the first dot is reduced to digits and truncated.
fun String.limitDecimalPlaces(maxDecimalPlaces: Int): String {
    var text = filter { it.isDigit() || it == '.' }
    if (text.indexOf('.') != -1) {
        val decimal = text.indexOf('.')
        val wholePart = text.substring(0, decimal)
        val decimalPart = text.substring(decimal + 1)
            .filter {
                it.isDigit()
            }
            .take(maxDecimalPlaces)
        // For example, "1.2.345" with 2 places becomes "1.23".
        text = "$wholePart.$decimalPart"
    }
    return text
}

fun Double.toDisplayAmount(
    numDecimalPlaces: Int = 2,
    currencySymbol: String = ""
): DisplayAmount {
    val isNegative = this < 0
    val absAmount = abs(this)
    val powersOfTen = (0 until numDecimalPlaces).fold(1.0) { acc, _ -> acc * 10 }
    // Works on the absolute value, so the sign lives only in the symbol.
    val truncatedWhole = absAmount.toInt()
    // Rounds the fraction to numDecimalPlaces digits and zero-pads it, so 3.05 with 2 places gives
    // "3" and "05".
    val roundedFraction = ((absAmount - truncatedWhole) * powersOfTen).roundToInt()
    val carry = if (roundedFraction >= powersOfTen) 1 else 0
    val wholePart = truncatedWhole + carry
    val decimalPart = (roundedFraction - carry * powersOfTen.toInt())
        .toString()
        .padStart(numDecimalPlaces, '0')
    // The minus sign is carried in front of the currency symbol
    val signedCurrencySymbol = (if (isNegative) "- " else "") + currencySymbol
    return DisplayAmount(
        wholeNumber = wholePart.toString(),
        fraction = decimalPart,
        currencySymbol = signedCurrencySymbol
    )
}
