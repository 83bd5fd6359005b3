/*
 * Asks the interactor's router to detach the document list each time the continuation is invoked.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import kotlinx.coroutines.CoroutineScope

class DocumentListDetachContinuation(
    private val interactor: LorviNorInteractor
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachDocumentList()
    }
}
