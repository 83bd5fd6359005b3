package com.garvatro.components.card

import com.garvatro.components.card.operations.error.OperationsError
import com.garvatro.components.card.operations.model.CardScheme
import com.garvatro.components.card.operations.model.ValidationResult
import com.garvatro.components.card.operations.validation.CardValidatorImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/**
 * The card fields' checks take their own error paths on a bad entry (card number,
 * expiry date, security code).
 */
class CardFieldChecksTest {
    private val validator = CardValidatorImpl(now = {
        Calendar.getInstance().apply { clear(); set(2026, Calendar.JUNE, 15) }
    })

    private fun failure(error: OperationsError) = ValidationResult.Failure(error)

    @Test
    fun badNumberExpiryAndCvvAreRejected() {
        // Number: a good Visa number passes; a wrong check digit, an unknown prefix or a short one do not.
        assertEquals(ValidationResult.Success(CardScheme.VISA), validator.validateFullCardNumber("4242 4242 4242 4242", null, null))
        assertEquals(failure(OperationsError.INVALID_CARD_NUMBER), validator.validateFullCardNumber("4242424242424241", null, null))
        assertEquals(failure(OperationsError.INVALID_CARD_NUMBER), validator.validateFullCardNumber("9999999999999995", null, null))
        assertEquals(failure(OperationsError.INVALID_CARD_NUMBER), validator.validateFullCardNumber("42424242", null, null))
        assertEquals(failure(OperationsError.INVALID_CARD_NUMBER), validator.validatePartialCardNumber("4242a", null, null))

        // Expiry: the current month passes; the month before, month 13 and a missing year do not.
        assertEquals(ValidationResult.Success(Unit), validator.validateExpiryDate("06", "26"))
        assertEquals(failure(OperationsError.EXPIRY_DATE_IN_PAST), validator.validateExpiryDate("05", "26"))
        assertEquals(failure(OperationsError.INVALID_EXPIRY_DATE_FORMAT), validator.validateExpiryDate("13", "27"))
        assertEquals("12" to null, validator.extractDateToMonthAndYear("12/"))

        // Security code: three digits for Visa, four for American Express.
        assertEquals(ValidationResult.Success(Unit), validator.validateCvv("123", CardScheme.VISA))
        assertEquals(failure(OperationsError.INVALID_CVV), validator.validateCvv("1234", CardScheme.VISA))
        assertEquals(failure(OperationsError.INVALID_CVV), validator.validateCvv("123", CardScheme.AMERICAN_EXPRESS))
        assertEquals(failure(OperationsError.INVALID_CVV), validator.validateCvv("12", null))
    }
}
