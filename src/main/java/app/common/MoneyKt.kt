package app.common

import `in`.porter.kmputils.commons.Money

/**
 * Creates a Money object from a Number.
 */
val Number.money: Money
    get() = Money(this.toDouble())

/**
 * Converts a Number to a currency string representation.
 */
fun Number.toCurrencyString(): String = this.money.toCurrencyString()
