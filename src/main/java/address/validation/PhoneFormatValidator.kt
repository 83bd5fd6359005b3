/*
 * Checks that non-blank phone input fully matches the shared PHONE_REGEX and returns an
 * invalid-phone error otherwise.
 */
package address.validation

import patterns.PHONE_REGEX
import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.OperationsError
import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.address.model.validation.contract.FieldValidator
import analytics5.ResourceProvider

/**Validator for format of the [AddressField.Phone]*/
class PhoneFormatValidator(
    resourceProvider: ResourceProvider,
) : FieldValidator(resourceProvider) {

    override fun validate(request: FieldValidationRequest): ValidationResult<Unit> {
        // Blank input passes, so an optional empty phone is not flagged; emptiness is left to
        // RequiredValidator.
        if (request.inputValue.isBlank()) return ValidationResult.Success(Unit)
        // String.matches with a Regex requires the whole input to match, not just part of it.
        return if (request.inputValue.matches(PHONE_REGEX)) {
            ValidationResult.Success(Unit)
        } else
            ValidationResult.Failure(
                OperationsError.InvalidFormatPhoneError(resourceProvider)
            )
    }
}
