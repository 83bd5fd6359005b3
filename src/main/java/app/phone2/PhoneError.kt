/*
 * Reasons normalization fails: absent input, blank input, or a regex mismatch.
 */
package app.phone2

sealed class PhoneError {
    object BlankError : PhoneError()
    object MissingError : PhoneError()
    object InvalidError : PhoneError()
}
