/*
 * Invoking it asks the interactor's router to detach the web view.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

internal class DetachWebViewCoroutine(
    private val interactor: BrimeNexInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachWebView()
    }
}
