/*
 * State of the two registration checkboxes, plus tnC privacy error text that is null when there is
 * no error.
 */
package registration.viewmodel

data class NocVM(
    val isTncPrivacyChecked: Boolean,
    val isMelroViaChecked: Boolean,
    val tnCPrivacyError: String?
)
