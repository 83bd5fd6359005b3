/*
 * Holds everything the registration screen renders: the mobile error, country row, dialing code,
 * login button, checkbox state, input hint and full strings.
 */
package registration.viewmodel

import `in`.porter.driverapp.shared.root.loggedout.registration.view.RegistrationStrings

data class RegistrationVM(
    val errorMessage: String?,
    val changeCountryVM: ChangeCountryVM,
    val countryCode: String,
    val loginVM: LoginVM,
    val nocVM: NocVM,
    val mobileInputLayoutHint: String,
    val registrationStrings: RegistrationStrings,
    val isTdsViewVisible : Boolean
)
