/*
 * Holds RegistrationState, starting from the given country with no mobile or errors, both consent
 * boxes checked and the TDS view shown. Each public method passes updateState a lambda that
 * returns a copy built by a private helper, so the state is replaced with a new value rather than
 * changed in place.
 */
package app.registration2

import agreement.AgreementData
import app.country3.Country2 as Country
import app.mvi.StateStore
import app.phone2.PhoneError
import kotlinx.coroutines.CoroutineDispatcher
import `in`.porter.driverapp.shared.root.loggedout.registration.data.UncheckNOCException

class RegistrationStore(dispatcher: CoroutineDispatcher, country: Country) :
    StateStore<RegistrationState>(dispatcher) {
    /**
     * Both consent flags start true, so a pending-consent error appears only after markPendingTnC,
     * and this store never sets melroViaException, only clears it.
     */
    override val initState: RegistrationState = RegistrationState(
        country = country,
        mobile = null,
        mobileException = null,
        tnCPrivacyChecked = true,
        tnCPrivacyException = null,
        melroViaChecked = true,
        melroViaException = null,
        agreementData = null,
        isTdsViewVisible = true
    )

    /**
     * Keeps the current mobile and only attaches the error, so the rejected number stays in state.
     */
    suspend fun handleInvalidMobile(exception: PhoneError) = updateState { state ->
        withMobileException(exception, state)
    }

    /**
     * Sets a fresh UncheckNOCException whatever tnCPrivacyChecked holds, and it lasts until the
     * box is checked again.
     */
    suspend fun markPendingTnC() = updateState { state ->
        withTnCPrivacyException(state)
    }

    private fun withMobileException(exception: PhoneError, state: RegistrationState) =
        state.copy(mobileException = exception)

    /**
     * Overwrites country, mobile and mobileException together, nulls included, while the consent,
     * agreement and TDS fields are kept.
     */
    suspend fun reInitState(country: Country, mobile: String?, mobileException: PhoneError?) =
        updateState { state ->
            withCountryAndMobile(country, mobile, mobileException, state)
        }

    private fun withCountryAndMobile(
        country: Country,
        mobile: String?,
        mobileException: PhoneError?,
        state: RegistrationState
    ) = state.copy(
        country = country,
        mobile = mobile,
        mobileException = mobileException
    )

    private fun withTnCPrivacyException(state: RegistrationState) = state.copy(
        tnCPrivacyException = UncheckNOCException()
    )

    /**
     * Any new mobile wipes the previous mobileException, so an error from handleInvalidMobile
     * disappears on the next edit.
     */
    suspend fun updateMobile(mobile: String) = updateState { state ->
        withMobile(mobile, state)
    }

    private fun withMobile(mobile: String, state: RegistrationState) =
        state.copy(mobile = mobile, mobileException = null)


    suspend fun updateTnCPrivacyChecked(checked: Boolean) = updateState { state ->
        withTnCPrivacyChecked(checked, state)
    }

    /**
     * Checking clears tnCPrivacyException and unchecking keeps it, so calling markPendingTnC and
     * then unchecking still leaves the error set.
     */
    private fun withTnCPrivacyChecked(isChecked: Boolean, state: RegistrationState) = if (isChecked)
        state.copy(tnCPrivacyChecked = isChecked, tnCPrivacyException = null) else state.copy(
        tnCPrivacyChecked = isChecked
    )

    /**
     * Follows the same rule as the TnC helper: only checked=true clears melroViaException.
     */
    private fun withMelroViaChecked(checked: Boolean, state: RegistrationState) =
        if (checked) state.copy(
            melroViaChecked = checked,
            melroViaException = null
        ) else state.copy(
            melroViaChecked = checked
        )

    suspend fun updateMelroViaChecked(checked: Boolean) = updateState { state ->
        withMelroViaChecked(checked, state)
    }

    private fun withAgreementData(agreementData: AgreementData?, state: RegistrationState) =
        state.copy(agreementData = agreementData)

    suspend fun updateAgreementData(agreementData: AgreementData?) = updateState { state ->
        withAgreementData(agreementData, state)
    }

    private fun withTdsViewVisible(isTdsViewVisible: Boolean, state: RegistrationState) =
        state.copy(isTdsViewVisible = isTdsViewVisible)

    suspend fun updateTdsVisibilityState(isTdsViewVisible: Boolean) = updateState { state ->
        withTdsViewVisible(isTdsViewVisible, state)
    }
}
