package com.garvatro.components.card.operations.error

/**
 * Why a card field's entry was rejected, with the message the field shows.
 */
enum class OperationsError(val message: String) {
    INVALID_CARD_NUMBER("Please enter a valid card number"),
    INVALID_EXPIRY_DATE_FORMAT("Please enter a valid expiry date"),
    EXPIRY_DATE_IN_PAST("The card has expired"),
    INVALID_CVV("Please enter a valid security code"),
}
