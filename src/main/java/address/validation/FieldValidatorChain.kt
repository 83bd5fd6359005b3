/*
 * Runs a fixed list of field validators in order against one request and stops at the first
 * failure, so later validators do not run.
 */
package address.validation

import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.address.model.validation.contract.FieldValidator

internal class FieldValidatorChain(
    private val validators: List<FieldValidator>,
) {
    // Returns the first failure in order, or success when every validator passes
    fun validate(request: FieldValidationRequest): ValidationResult<Unit> {
        for (fieldValidator in validators) {
            val result = fieldValidator.validate(request)
            if (result is ValidationResult.Failure) {
                return result
            }
        }
        // Reached when every validator passes or the list is empty.
        return ValidationResult.Success(Unit)
    }
}
