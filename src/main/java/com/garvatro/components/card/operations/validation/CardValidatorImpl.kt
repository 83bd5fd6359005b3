package com.garvatro.components.card.operations.validation

import com.garvatro.components.card.operations.error.OperationsError
import com.garvatro.components.card.operations.model.CardScheme
import com.garvatro.components.card.operations.model.ValidationResult
import java.util.Calendar
import validation.CardValidator

/**
 * The card fields' checks: the number (digits, scheme, length, Luhn), the expiry date (MM/YY, not
 * in the past) and the security code (digits, the scheme's length).
 */
class CardValidatorImpl(
    private val now: () -> Calendar = { Calendar.getInstance() },
) : CardValidator {
    /**
     * While typing: digits only, and no longer than the scheme allows. The scheme is the card
     * metadata's (local, else international) when it names a known one, else the number's.
     */
    override fun validatePartialCardNumber(
        cardNumber: String,
        metadataScheme: String?,
        metadataSchemeLocal: String?,
    ): ValidationResult<CardScheme?> {
        val number = cardNumber.filterNot { it == ' ' }
        if (number.any { !it.isDigit() }) return ValidationResult.Failure(OperationsError.INVALID_CARD_NUMBER)
        val scheme = schemeOf(number, metadataScheme, metadataSchemeLocal)
        val maxLength = scheme.lengths.maxOrNull() ?: MAX_CARD_NUMBER_LENGTH
        if (number.length > maxLength) return ValidationResult.Failure(OperationsError.INVALID_CARD_NUMBER)
        return ValidationResult.Success(scheme.takeIf { it != CardScheme.UNKNOWN })
    }

    /**
     * A complete number: a known scheme, one of its lengths, and the Luhn check.
     */
    override fun validateFullCardNumber(
        cardNumber: String,
        metadataScheme: String?,
        metadataSchemeLocal: String?,
    ): ValidationResult<CardScheme?> {
        val number = cardNumber.filterNot { it == ' ' }
        if (number.isEmpty() || number.any { !it.isDigit() }) {
            return ValidationResult.Failure(OperationsError.INVALID_CARD_NUMBER)
        }
        val scheme = schemeOf(number, metadataScheme, metadataSchemeLocal)
        if (scheme == CardScheme.UNKNOWN || number.length !in scheme.lengths || !passesLuhn(number)) {
            return ValidationResult.Failure(OperationsError.INVALID_CARD_NUMBER)
        }
        return ValidationResult.Success(scheme)
    }

    /**
     * "MM/YY" or "MMYY" into month and two-digit year; a part that is not there is null.
     */
    override fun extractDateToMonthAndYear(date: String): Pair<String?, String?> {
        val digits = date.filter { it.isDigit() }
        val month = digits.take(2).takeIf { it.length == 2 }
        val year = digits.drop(2).take(2).takeIf { it.length == 2 }
        return month to year
    }

    override fun validateExpiryDate(month: String, year: String): ValidationResult<Unit> {
        val monthValue = month.toIntOrNull()
        val yearValue = year.toIntOrNull()
        if (monthValue == null || yearValue == null || monthValue !in 1..12 || year.length != 2) {
            return ValidationResult.Failure(OperationsError.INVALID_EXPIRY_DATE_FORMAT)
        }
        val today = now()
        val currentYear = today.get(Calendar.YEAR) % 100
        val currentMonth = today.get(Calendar.MONTH) + 1
        if (yearValue < currentYear || (yearValue == currentYear && monthValue < currentMonth)) {
            return ValidationResult.Failure(OperationsError.EXPIRY_DATE_IN_PAST)
        }
        return ValidationResult.Success(Unit)
    }

    /**
     * The scheme's length (four for American Express, else three); with no scheme yet, three or
     * four digits.
     */
    override fun validateCvv(cvv: String, cardScheme: CardScheme?): ValidationResult<Unit> {
        if (cvv.isEmpty() || cvv.any { !it.isDigit() }) return ValidationResult.Failure(OperationsError.INVALID_CVV)
        val valid = if (cardScheme == null || cardScheme == CardScheme.UNKNOWN) {
            cvv.length in 3..4
        } else {
            cvv.length == cardScheme.cvvLength
        }
        return if (valid) ValidationResult.Success(Unit) else ValidationResult.Failure(OperationsError.INVALID_CVV)
    }

    private fun schemeOf(number: String, metadataScheme: String?, metadataSchemeLocal: String?): CardScheme =
        listOfNotNull(metadataSchemeLocal, metadataScheme)
            .firstNotNullOfOrNull { name -> CardScheme.entries.firstOrNull { it.name.equals(name.replace(' ', '_'), ignoreCase = true) } }
            ?.takeIf { it != CardScheme.UNKNOWN }
            ?: CardScheme.from(number)

    private fun passesLuhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { index, c ->
            var digit = c - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }

    private companion object {
        const val MAX_CARD_NUMBER_LENGTH = 19
    }
}
