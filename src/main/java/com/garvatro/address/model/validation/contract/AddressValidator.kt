package com.garvatro.address.model.validation.contract

import com.garvatro.address.model.validation.ValidationResult
import com.garvatro.components.interfaces.model.AddressField

/**
 * Checks the input of one address field by the field's rules.
 */
interface AddressValidator {
    fun validateField(field: AddressField, inputValue: String): ValidationResult<Unit>
}
