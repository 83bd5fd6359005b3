package com.garvatro.address.model.validation.contract

import analytics5.ResourceProvider
import com.garvatro.address.model.validation.FieldValidationRequest
import com.garvatro.address.model.validation.ValidationResult

/**
 * One check of an address field's input; the resource provider gives its error's message.
 */
abstract class FieldValidator(protected val resourceProvider: ResourceProvider) {
    abstract fun validate(request: FieldValidationRequest): ValidationResult<Unit>
}
