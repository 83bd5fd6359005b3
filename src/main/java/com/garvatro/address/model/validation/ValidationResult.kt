package com.garvatro.address.model.validation

sealed class ValidationResult<out T> {
    data class Success<out T>(val value: T) : ValidationResult<T>()
    data class Failure(val error: OperationsError) : ValidationResult<Nothing>()
}
