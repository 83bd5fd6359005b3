/*
 * Formats an amount to the currency's number of decimal places, optionally with its symbol in
 * front. The fraction is read from the Double's string form, then scaled to an integer and
 * rounded. That integer is appended directly when it needs no leading zero and no carry into the
 * integer part. Otherwise DecimalFormatter formats the value.
 */
package app.format.currency

import app.country3.Currency
import app.util7.DecimalFormatter
import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.math.roundToInt

class CurrencyFormatter(private val currency: Currency) {
    /**
     * Takes the digits after the last '.' of toString(), so the result is never negative: -3.25
     * gives 0.25.
     */
    private fun extractFractionalPart(amount: Double): Double {
        val fractionalStringWithDecimal = "." + amount.toString().substringAfterLast('.')
        return fractionalStringWithDecimal.toDouble()
    }

    fun toFormattedString(amount: Number): String {
        val value = amount.toDouble()
        // `toLong()` truncates toward zero, so -3.7 gives -3.
        val integerPart = value.toLong()

        val fractionalPart = extractFractionalPart(value)

        val noOfSignificantDecimalPlaces = 10.0.pow(currency.numberOfDecPlaces).toInt()
        // With 2 decimal places these are 100 and 10. A rounded fraction below 10 would need a
        // leading zero, and 100 means rounding carried into the integer part.
        val minRoundedFractionalPartInInt = noOfSignificantDecimalPlaces / 10

        val roundedFractionalPartInInt = (fractionalPart * noOfSignificantDecimalPlaces).roundToInt()

        val absoluteFractionalPartInInt = roundedFractionalPartInInt.absoluteValue

        return when {
            // For example, -0.001 at 2 places rounds to 0 here and prints as "0" with no sign.
            absoluteFractionalPartInInt == 0 -> {
                integerPart.toString()
            }
            minRoundedFractionalPartInInt <= absoluteFractionalPartInInt && absoluteFractionalPartInInt < noOfSignificantDecimalPlaces -> {
                buildString {
                    // integerPart of -0.5 is 0, which prints unsigned, so the minus is added here
                    // to give "-0.50".
                    if (value < 0.0 && integerPart == 0L) append('-')
                    append(integerPart)
                    append('.')
                    append(absoluteFractionalPartInInt)
                }
            }
            else -> DecimalFormatter.format(
                value = value,
                numberOfDecimalPlaces = currency.numberOfDecPlaces
            )
        }
    }

    fun toFormattedStringWithCurrencySymbol(amount: Number): String {
        val currencySymbol = currency.symbol
        val value = amount.toDouble()
        val formattedAmountWithoutSignAndCurrency = toFormattedString(value)

        // Negative amounts keep the minus sign in front of the symbol
        return if (value < 0.0 && formattedAmountWithoutSignAndCurrency.startsWith("-")) {
            // replace rewrites every '-', so -3.25 with "$" becomes "-$3.25".
            formattedAmountWithoutSignAndCurrency.replace("-", "-$currencySymbol")
        } else {
            currencySymbol + formattedAmountWithoutSignAndCurrency
        }
    }
}
