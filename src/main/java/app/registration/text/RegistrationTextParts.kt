package app.registration.text

import `in`.porter.driverapp.shared.root.loggedout.registration.view.RegistrationStrings

/**
 * The registration note as one sentence ("<prefix> <terms> <and> <privacy>") with the two link
 * texts it holds, and the separate TDS declaration text.
 */
class RegistrationTextParts(strings: RegistrationStrings) {
    val tncText: String = strings.termsAndCondition
    val privacyText: String = strings.privacy
    val text: String = "${strings.registrationPrefix} $tncText ${strings.and} $privacyText"
    val melroViaText: String = strings.melroViaText
}
