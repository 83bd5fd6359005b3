/*
 * Wraps the shared UserDocumentsInteractor for the platform RIB base. A back press goes to the
 * attached child router, and it counts as unhandled when no child is attached.
 */
package app.documents

import app.userdocument.list.UserDocumentsEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.userdocument.UserDocumentsInteractor

class UserDocumentsInteractorWrapper(interactorMP: UserDocumentsInteractor) :
    BaseInteractor<UserDocumentsInteractor, UserDocumentsEvents, UserDocumentsRouter>(interactorMP) {
    override fun handleBackPress(): Boolean {
        return router.attachedRouter?.handleBackPress() ?: false
    }
}
