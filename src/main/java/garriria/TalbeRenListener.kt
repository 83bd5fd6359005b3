/*
 * Callback interface with one method for back-click notifications.
 */
package garriria

interface TalbeRenListener {
    fun onBackClick()

}
