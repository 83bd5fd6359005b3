/*
 * Declares the OTP screen's user input streams alongside rendering OtpVM states.
 */
package otp.screen

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface OtpScreenActions : Renderer<OtpVM> {
    fun mobileChangeClicks(): Flow<Unit>
    fun otpChanges(): Flow<String>
    fun verifyClicks(): Flow<Unit>
    fun resendClicks(): Flow<Unit>
}
