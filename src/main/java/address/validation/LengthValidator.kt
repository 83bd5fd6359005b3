/*
 * Checks non-blank input against the optional maximum and minimum lengths carried in the request,
 * and returns a failure for the first bound it breaks.
 */
package address.validation

import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.OperationsError
import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.address.model.validation.contract.FieldValidator
import analytics5.ResourceProvider

/**Validator for max and min length of [AddressField]*/
class LengthValidator(
    resourceProvider: ResourceProvider,
) : FieldValidator(resourceProvider) {

    override fun validate(request: FieldValidationRequest): ValidationResult<Unit> {
        // Blank input passes, so emptiness is reported only by RequiredValidator.
        if (request.inputValue.isBlank()) return ValidationResult.Success(Unit)

        // The maximum is checked before the minimum; for example, ten digits in a number-only Zip
        // with a maximum of 9 fail with MaxLengthError, which carries the limit.
        request.maxLength?.let {
            if (request.inputValue.length > it) {
                return ValidationResult.Failure(
                    OperationsError.MaxLengthError(resourceProvider, it)
                )
            }
        }

        // A null minimum skips this check; length counts every character of the raw input,
        // including spaces.
        request.minLength?.let {
            if (request.inputValue.length < it) {
                return ValidationResult.Failure(
                    OperationsError.MinLengthError(resourceProvider)
                )
            }
        }

        return ValidationResult.Success(Unit)
    }
}
