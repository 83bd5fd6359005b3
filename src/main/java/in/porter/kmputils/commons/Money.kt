/*
 * Wraps an amount and formats or adds it using the currency of the country held in CountryRepo,
 * read afresh on each access.
 */
package `in`.porter.kmputils.commons

import country.CountryRepo
import app.format.currency.CurrencyFormatter
import kotlin.math.pow
import kotlin.math.roundToInt

class Money(private val amount: Number) {
    private val doubleAmount = amount.toDouble()

    private val currencyFormatter: CurrencyFormatter
        get() {
            return CurrencyFormatter(CountryRepo.country.currency)
        }

    private val currencyScale: Double
        get() {
            return 10.0.pow(CountryRepo.country.currency.numberOfDecPlaces)
        }

    // Amount expressed in the smallest unit of the current country's currency.
    private fun toMinorUnits(): Int {
        return (doubleAmount * currencyScale).roundToInt()
    }

    override fun equals(other: Any?): Boolean {
        return other is Money && doubleAmount == other.doubleAmount
    }

    val amountInDouble: Double get() = doubleAmount

    override fun hashCode(): Int {
        // Adding 0.0 turns -0.0 into 0.0, so both hash alike, matching equals where -0.0 == 0.0
        // holds.
        return (doubleAmount + 0.0).hashCode()
    }

    operator fun plus(other: Money): Money {
        // Sums in minor units to avoid floating drift: with two decimal places, 0.1 + 0.2 becomes
        // 10 + 20 = 30, giving 0.3.
        return Money((toMinorUnits() + other.toMinorUnits()) / currencyScale)
    }

    fun toCurrencyString(): String {
        return currencyFormatter.toFormattedStringWithCurrencySymbol(amount)
    }

    override fun toString(): String {
        return currencyFormatter.toFormattedString(amount)
    }
}
