package app.util6

import `in`.porter.kmputils.commons.Money

/**
 * Extension function on a number to return a formatted currency string
 */
fun Number.wrapCurrencySymbol(
    /**
     * When true, the decimal part is dropped before formatting
     */
    removeDecimals: Boolean = false
): String = Money(if (removeDecimals) toDouble().toInt() else toDouble()).toCurrencyString()
