/*
 * Fails blank input unless the request marks the field optional; any non-blank value passes.
 */
package address.validation

import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.OperationsError
import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.address.model.validation.contract.FieldValidator
import analytics5.ResourceProvider

/**Validator for required [AddressField]*/
class RequiredValidator(
    resourceProvider: ResourceProvider,
) : FieldValidator(resourceProvider) {

    override fun validate(request: FieldValidationRequest): ValidationResult<Unit> =
        if (request.inputValue.isBlank() && !request.isOptional) {
            ValidationResult.Failure(
                error = OperationsError.RequiredFieldError(resourceProvider)
            )
        } else {
            ValidationResult.Success(Unit)
        }
}
