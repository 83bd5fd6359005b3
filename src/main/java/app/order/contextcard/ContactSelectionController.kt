/*
 * Suspending contract that attaches contact selection with a given dependency and later detaches
 * it.
 */
package app.order.contextcard

import contactselection2.ContactSelectionDependency

interface ContactSelectionController {
    suspend fun attachContactSelection(dependency: ContactSelectionDependency)
    suspend fun detachContactSelection()
}
