/*
 * Checks that non-blank input fully matches an email pattern, which defaults to Android's
 * Patterns.EMAIL_ADDRESS. Blank input is left to the required check.
 */
package address.validation

import android.util.Patterns
import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.OperationsError
import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.address.model.validation.contract.FieldValidator
import analytics5.ResourceProvider
import java.util.regex.Pattern

/**Validator for email format of [AddressField.Email]*/
class EmailFormatValidator(
    private val emailPattern: Pattern = Patterns.EMAIL_ADDRESS,
    resourceProvider: ResourceProvider,
) : FieldValidator(resourceProvider) {
    override fun validate(
        request: FieldValidationRequest
    ): ValidationResult<Unit> {
        // Blank input passes here, so an optional empty email is not reported as badly formatted.
        if (request.inputValue.isBlank()) {
            return ValidationResult.Success(Unit)
        }

        // matches() requires the whole input to fit the pattern, not just a substring.
        return if (emailPattern.matcher(request.inputValue).matches()) {
            ValidationResult.Success(Unit)
        } else {
            ValidationResult.Failure(OperationsError.InvalidFormatEmailError(resourceProvider))
        }
    }
}
