/*
 * Turns the user-documents back click into a router call that detaches the document list, run as a
 * coroutine in the interactor's scope.
 */
package app.dorlavo

import app.userdocuments.UserDocumentsListener
import `in`.porter.driverapp.shared.root.loggedin.zendeTor.ZendeTorInteractor
import kotlinx.coroutines.launch

class PartnerDocumentListener(private val interactor: ZendeTorInteractor) :
    UserDocumentsListener {

    override fun onBackClick() {
        interactor.launch {
            interactor.router.detachDocumentList()
        }
    }
}
