/*
 * OTP screen view: renders CalnoRioVM, emits OTP text and button clicks as flows, and toggles the
 * trip details drawer.
 */
package app.pritarel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface CalnoRioView2 : Renderer<CalnoRioVM> {
    fun otpChanges(): Flow<String>
    fun verifyBtnClicks(): Flow<Unit>
    fun resendBtnClicks(): Flow<Unit>
    fun contactCustomerSupportBtnClick(): Flow<Unit>
    fun openTripDetailsDrawer()
    fun closeTripDetailsDrawer()
}
