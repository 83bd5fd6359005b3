/*
 * Contract for requesting an OTP; the phone number may be null.
 */
package otp.login

interface OtpRequester {
    suspend operator fun invoke(msisdn: String?)
}
