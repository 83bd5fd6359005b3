/*
 * Callback for a back click on the user documents screen.
 */
package app.userdocuments

interface UserDocumentsListener {
    fun onBackClick()
}
