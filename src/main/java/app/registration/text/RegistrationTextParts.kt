/*
 * Holds the pieces of the registration consent sentence and joins them into one display text, so
 * the terms and privacy phrases are substrings of text.
 */
package app.registration.text

import `in`.porter.driverapp.shared.root.loggedout.registration.view.RegistrationStrings

class RegistrationTextParts private constructor(
    val tncText: String,
    val privacyText: String,
    private val registrationPrefix: String,
    private val andText: String,
    val text: String = "$registrationPrefix $tncText $andText $privacyText",
    val melroViaText:String,
    ) {

    constructor(string: RegistrationStrings) : this(
        tncText = string.termsAndCondition,
        privacyText = string.privacy,
        registrationPrefix = string.registrationPrefix,
        andText = string.and,
        melroViaText = string.melroViaText
    )
}
