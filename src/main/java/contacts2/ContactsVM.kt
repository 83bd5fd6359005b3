/*
 * Render-ready contacts screen state: the resolved title and hint, plus one row per contact with
 * its initials.
 */
package contacts2

data class ContactsVM(
    val title: String,
    val searchHint: String,
    val contacts: List<ContactVM>
) {
    data class ContactVM(
        val uuid: String,
        val name: String,
        val nameInitials: String,
        val mobile: String,
        val isSelf: Boolean
    )
}
