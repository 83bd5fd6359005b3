/*
 * When invoked, has the interactor's router detach the web view; it takes no arguments.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

class WebViewDidDismissContinuation(private val interactor: LorviNorInteractor) {
    suspend operator fun invoke() {
        interactor.router.detachWebView()
    }
}
