package app.earnings

import `in`.porter.kmputils.commons.Money

object CurrencyFormatter {
    /**
     * Formats a float amount as a currency string.
     * Zero returns "0"; positive values get a leading "+", negative values do not.
     *
     * @param amount The monetary amount as a Float
     * @return Formatted currency string
     */
    fun formatCurrency(amount: Float): String =
        if (amount == 0f) amount.toInt().toString() else signedCurrency(amount)

    /**
     * Formats a penalty float. Zero returns "0"; non-zero is formatted as currency.
     */
    fun formatPenalty(penalty: Float): String =
        if (penalty == 0f) penalty.toInt().toString() else toCurrency(penalty)

    /**
     * No sign is added here, so stats amounts and nonzero penalties show no plus.
     */
    fun toCurrency(value: Float) =
        Money(value).toCurrencyString()

    /**
     * Only positive amounts gain a leading plus; negatives keep Money's own formatting.
     */
    private fun signedCurrency(value: Float): String = when {
        //When value is negative
        value < 0f  -> toCurrency(value)
        // When zero no sign
        value == 0f -> toCurrency(value)
        //When positive
        else -> "+${toCurrency(value)}"
    }



}
