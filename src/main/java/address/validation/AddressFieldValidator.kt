/*
 * Validates one address form field by finding the chain of validators registered for the field's
 * runtime class and passing it a request with length limits chosen for that field. Each chain runs
 * the required check first, then the length check, then any format check. A blank required value
 * therefore fails before the other checks run. A field with no registered chain passes unchecked.
 */
package address.validation

import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.address.model.validation.contract.AddressValidator
import com.garvatro.components.interfaces.model.AddressField

/**Validator for base address fields*/

class AddressFieldValidator(
    requiredValidator: RequiredValidator,
    lengthValidator: LengthValidator,
    emailFormatValidator: EmailFormatValidator,
    phoneFormatValidator: PhoneFormatValidator,
) : AddressValidator {

    /**
     * Keyed by the field's runtime class, so validateField looks entries up with
     * field::class.java; only init writes to it.
     */
    private val validatorsByField = mutableMapOf<Class<out AddressField>, FieldValidatorChain>()

    init {
        // Every chain starts with this, so the required check runs first; the length and format
        // validators accept blank input, which leaves emptiness to this check.
        val requiredChain = listOf(requiredValidator)

        // Email and Phone are the only fields with a format validator, and it comes after the
        // length check, so a value that is too long reports a length error first.
        validatorsByField[AddressField.Email::class.java] = FieldValidatorChain(
            requiredChain + listOf(lengthValidator, emailFormatValidator),
        )

        validatorsByField[AddressField.Phone::class.java] = FieldValidatorChain(
            requiredChain + listOf(lengthValidator, phoneFormatValidator),
        )

        validatorsByField[AddressField.AddressLine1::class.java] = FieldValidatorChain(
            requiredChain + listOf(lengthValidator),
        )

        validatorsByField[AddressField.AddressLine2::class.java] = FieldValidatorChain(
            requiredChain + listOf(lengthValidator),
        )

        validatorsByField[AddressField.City::class.java] = FieldValidatorChain(
            requiredChain + listOf(lengthValidator),
        )

        validatorsByField[AddressField.State::class.java] = FieldValidatorChain(
            requiredChain + listOf(lengthValidator),
        )

        validatorsByField[AddressField.Zip::class.java] = FieldValidatorChain(
            requiredChain + listOf(lengthValidator),
        )

        validatorsByField[AddressField.FirstName::class.java] = FieldValidatorChain(
            requiredChain + listOf(lengthValidator),
        )

        validatorsByField[AddressField.LastName::class.java] = FieldValidatorChain(
            requiredChain + listOf(lengthValidator),
        )
    }

    override fun validateField(field: AddressField, inputValue: String): ValidationResult<Unit> {
        // A field class with no entry in the map returns success without running any validator.
        val validatorChain = validatorsByField[field::class.java] ?: return ValidationResult.Success(Unit)

        // Null means no upper bound, and LengthValidator then skips its max check.
        val maxLength = when (field) {
            is AddressField.AddressLine1, is AddressField.AddressLine2 -> 200
            is AddressField.City, is AddressField.State -> 50
            is AddressField.Zip -> if (field.isNumberOnly()) {
                9
            } else {
                50
            }

            is AddressField.FirstName, is AddressField.LastName -> 300
            is AddressField.Email -> 255
            is AddressField.Phone -> 25
            else -> null
        }

        // Only Phone and number-only Zip get a lower bound; for example, a five-character phone
        // fails with MinLengthError.
        val minLength = when (field) {
            is AddressField.Phone -> 6
            is AddressField.Zip -> {
                // Example: 123456 has length 6, which is in 6 until 10, so the minimum is 9 and
                // the input fails; 12345 gets a minimum of 5 and passes; ten digits get a minimum
                // of 5 but have already failed the maximum of 9.
                if (field.isNumberOnly()) {
                    // Inputs longer than five digits must be complete nine-digit codes
                    inputValue.length.takeIf { it in 6 until 10 }
                        ?.let { 9 }
                        ?: 5
                } else {
                    null
                }
            }
            else -> null
        }

        // isOptional lets RequiredValidator accept blank input for fields that report themselves
        // optional.
        return validatorChain.validate(
            FieldValidationRequest(
                inputValue = inputValue,
                field = field,
                maxLength = maxLength,
                minLength = minLength,
                isOptional = field.isOptional()
            )
        )
    }
}
