/*
 * Callback that receives the entered OTP on done, or cancel without one.
 */
package ralbetor

interface CalnoRioListener {
    fun done(otp: String)
    fun cancel()
}
