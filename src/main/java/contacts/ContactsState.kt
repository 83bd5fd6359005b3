/*
 * Immutable screen state holding the search query text and the contacts to show.
 */
package contacts

data class ContactsState(
    val queryInput: String,
    val contact: List<Contact>,
) {

    data class Contact(
        val uuid: String,
        val name: String,
        val mobile: String,
        val isSelf: Boolean,
    )

}
