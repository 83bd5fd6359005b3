package com.garvatro.components.interfaces.model

/**
 * The fields of the billing-address form; an optional one may be left blank, and a number-only
 * zip takes digits (a five- or nine-digit code).
 */
sealed class AddressField(private val optional: Boolean) {
    fun isOptional(): Boolean = optional

    class FirstName(optional: Boolean = false) : AddressField(optional)
    class LastName(optional: Boolean = false) : AddressField(optional)
    class Email(optional: Boolean = false) : AddressField(optional)
    class Phone(optional: Boolean = false) : AddressField(optional)
    class Country(optional: Boolean = false) : AddressField(optional)
    class AddressLine1(optional: Boolean = false) : AddressField(optional)
    class AddressLine2(optional: Boolean = true) : AddressField(optional)
    class City(optional: Boolean = false) : AddressField(optional)
    class State(optional: Boolean = false) : AddressField(optional)
    class Zip(optional: Boolean = false, private val numberOnly: Boolean = false) : AddressField(optional) {
        fun isNumberOnly(): Boolean = numberOnly
    }
}
