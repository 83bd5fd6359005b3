package com.garvatro.components.card.operations.model

import com.garvatro.components.card.operations.error.OperationsError

sealed class ValidationResult<out T> {
    data class Success<out T>(val value: T) : ValidationResult<T>()
    data class Failure(val error: OperationsError) : ValidationResult<Nothing>()
}
