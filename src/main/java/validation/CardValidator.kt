/*
 * Contract for checking card input. Card numbers are checked while partial or once complete,
 * against scheme hints from metadata. An expiry string can be split into month and year, and a CVV
 * is checked against a scheme that may be unknown.
 */
package validation

import com.garvatro.components.card.operations.model.CardScheme
import com.garvatro.components.card.operations.model.ValidationResult

interface CardValidator {
    fun validatePartialCardNumber(
        cardNumber: String,
        metadataScheme: String?,
        metadataSchemeLocal: String?
    ): ValidationResult<CardScheme?>

    fun validateFullCardNumber(
        cardNumber: String,
        metadataScheme: String?,
        metadataSchemeLocal: String?
    ): ValidationResult<CardScheme?>

    /**
     * Both halves are nullable, so either part can come back absent.
     */
    fun extractDateToMonthAndYear(date: String): Pair<String?, String?>
    fun validateExpiryDate(month: String, year: String): ValidationResult<Unit>
    fun validateCvv(cvv: String, cardScheme: CardScheme?): ValidationResult<Unit>
}
