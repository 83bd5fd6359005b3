/*
 * Turns registration state into the screen's RegistrationVM. map rebuilds the whole view model
 * from RegistrationState on every call, with nothing kept between calls. Error objects become
 * fixed strings, the country becomes the country row and dialing code, and the checkbox and mobile
 * state together decide whether login is enabled.
 */
package registration.viewmodel

import app.country3.Country2
import app.mvi.StringScreen
import app.phone2.PhoneError
import app.phone2.PhoneNormalizer
import app.registration2.RegistrationParams
import app.registration2.RegistrationState
import `in`.porter.driverapp.shared.root.loggedout.registration.view.RegistrationStrings

class RegistrationPresenter(
    private val strings: RegistrationStrings,
    private val validateMobile: PhoneNormalizer
) : StringScreen<RegistrationParams, RegistrationState, RegistrationVM>() {
    override fun map(params: RegistrationParams, state: RegistrationState): RegistrationVM {
        return RegistrationVM(
            errorMessage = mobileErrorMessage(state.mobileException),
            changeCountryVM = state.country.toCountryVM(),
            countryCode = state.country.countryCode.telephoneCode,
            loginVM = state.toLoginVM(),
            nocVM = state.toNocVM(),
            mobileInputLayoutHint = strings.mobileNumber,
            registrationStrings = strings,
            isTdsViewVisible = state.isTdsViewVisible
        )
    }

    /**
     * Any non-null PhoneError gives the same invalidMobileError text, so the kind of error is
     * dropped.
     */
    private fun mobileErrorMessage(exception: PhoneError?): String? {
        return when (exception) {
            null -> null
            else -> strings.invalidMobileError
        }
    }

    /**
     * countryName is taken from Country2's own name, not from the mapped Country, so for Turkiye
     * the icon is Country.Turkey while the name text stays Country2's.
     */
    private fun Country2.toCountryVM(): ChangeCountryVM {
        return ChangeCountryVM(this.toCountry(), this.name, strings.change)
    }

    /**
     * Used as a value with no else branch, this when must list every Country2 case, so a new
     * Country2 entry needs a line here.
     */
    private fun Country2.toCountry() = when (this) {
        Country2.India -> Country.India
        Country2.UAE -> Country.UAE
        Country2.Bangladesh -> Country.Bangladesh
        Country2.Turkiye -> Country.Turkey
    }

    /**
     * The mobile number is checked again on every map call; with both boxes ticked but a result
     * from validateMobile that is not Right, login stays disabled.
     */
    private fun RegistrationState.toLoginVM(): LoginVM {
        return LoginVM(
            isLoginEnabled = tnCPrivacyChecked && melroViaChecked && validateMobile(mobile).isRight,
            buttonText = strings.loginButtonText
        )
    }

    private fun RegistrationState.toNocVM(): NocVM {
        return NocVM(
            isTncPrivacyChecked = tnCPrivacyChecked,
            isMelroViaChecked = melroViaChecked,
            tnCPrivacyError = when (tnCPrivacyException) {
                null -> null
                else -> strings.tnCPrivacyUnCheckedError
            }
        )
    }
}
