package com.garvatro.address.model.validation

import com.garvatro.components.interfaces.model.AddressField

/**
 * One address field's input to check, with its length bounds (null: no bound) and whether it may
 * be left blank.
 */
data class FieldValidationRequest(
    val inputValue: String,
    val field: AddressField,
    val maxLength: Int? = null,
    val minLength: Int? = null,
    val isOptional: Boolean = false,
)
