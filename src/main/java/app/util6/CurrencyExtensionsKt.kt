/*
 * Formats numbers as currency text through Money, with HTML variants that color a leading sign.
 */
package app.util6

import app.data.Html
import `in`.porter.kmputils.commons.Money
import kotlin.math.abs

fun <N : Number> N.asCurrencyString() = Money(this).toCurrencyString()

fun <N : Number> N.asStyledCurrency(): Html {
    // A negative value shows a red minus before the formatted absolute amount, so -12.5 becomes
    // '-' then 12.5; zero and positives get a green plus.
    val value = toFloat()
    return Html(
        if (value < 0) {
            "<font color='#ff4674'>-</font> ${Money(abs(value)).toCurrencyString()}"
        } else {
            "<font color='#3bc777'>+</font> ${Money(value).toCurrencyString()}"
        }
    )
}

fun <N : Number> N.asStyledCurrencyV2(): Html {
    val value = toFloat()
    return Html(
        if (value == 0F) {
            "<font color= '#8595AD'>${this.asCurrencyString()}</font>"
        } else {
            // Nonzero values reuse asStyledCurrency's signed markup; only zero gets the grey
            // amount with no sign.
            value.asStyledCurrency().content
        }
    )
}
