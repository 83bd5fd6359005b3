/*
 * Bundles the card's click listener with its params for the builder.
 */
package app.calralin

import pendingdocsstate.CalraLinParams

data class PendingDocumentsReminderCardDependency(
    val listener: CalraLinListener,
    val params: CalraLinParams
)
