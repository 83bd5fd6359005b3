/*
 * Callback for a click on the pending documents reminder card.
 */
package app.calralin

interface CalraLinListener {

    fun pendingDocumentsReminderCardClicked()
}
