/*
 * Describes the registration screen as a renderer of RegistrationVM plus event streams: clicks and
 * taps arrive as Flow<Unit>, checkbox toggles as Flow<Boolean> and typed mobile text as
 * Flow<String>, while setMobile pushes a value back.
 */
package registration.viewmodel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface RegistrationView2 : Renderer<RegistrationVM> {
    suspend fun setMobile(mobile: String?)
    fun loginTaps(): Flow<Unit>
    fun mobileChanges(): Flow<String>
    fun changeCountryClicks(): Flow<Unit>
    fun tnCPrivacyChecks(): Flow<Boolean>
    fun melroViaChecks(): Flow<Boolean>
    fun privacyClicks(): Flow<Unit>
    fun melroViaClicks(): Flow<Unit>
    fun tnCClicks(): Flow<Unit>
}
