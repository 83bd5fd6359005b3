/*
 * Only asks the interactor's router to detach the document list, with no other work.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

suspend fun BrimeNexInteractor.`DetachDocumentListAction`() {
    router.detachDocumentList()
}
