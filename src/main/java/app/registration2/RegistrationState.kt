/*
 * Immutable snapshot of the registration form: the chosen country, the mobile with its validation
 * error, two consent flags each paired with an optional unchecked-consent exception, the agreement
 * data and whether the TDS view is visible.
 */
package app.registration2

import agreement.AgreementData
import app.country3.Country2 as Country
import app.phone2.PhoneError
import `in`.porter.driverapp.shared.root.loggedout.registration.data.UncheckNOCException

data class RegistrationState(
    val country: Country,
    val mobile: String?,
    val mobileException: PhoneError?,
    val tnCPrivacyChecked: Boolean,
    val tnCPrivacyException: UncheckNOCException?,
    val melroViaChecked: Boolean,
    val melroViaException: UncheckNOCException?,
    val agreementData: AgreementData?,
    val isTdsViewVisible: Boolean
)
