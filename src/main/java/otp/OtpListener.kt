/*
 * Declares three callbacks: login finished, an error message, and a requested mobile change.
 */
package otp

interface OtpListener {
    fun didLogin()
    fun handleError(message: String)
    fun mobileChangeRequested(mobile: String)
}
