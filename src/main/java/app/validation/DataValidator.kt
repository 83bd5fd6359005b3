/*
 * Validates D and returns a ValidationResult carrying T instead of a bare Boolean.
 */
package app.validation

import app.result.ValidationResult

interface DataValidator<D,T> {
    fun validate(data: D): ValidationResult<T>
}
