/*
 * Attaches the user document list under AppFlow.ON_BOARDING_FLOW through the router. Each call
 * builds a new BackClickListenerImpl to handle back clicks.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import app.shared.model.AppFlow
import app.userdocuments.UserDocumentsParams

private class PendingDocumentsReminderContinuation(
    private val interactor: LorviNorInteractor
) {

    suspend operator fun invoke() {
        interactor.router.attachDocumentList(UserDocumentsParams(AppFlow.ON_BOARDING_FLOW), `in`.porter.driverapp.shared.root.loggedin.home.online_home.BackClickListenerImpl())
    }
}
