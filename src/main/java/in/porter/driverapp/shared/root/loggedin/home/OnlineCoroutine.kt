/*
 * Passes the params' force-go-offline stream to the interactor's deviceBlacklistManager, which is
 * called as a function.
 */
package `in`.porter.driverapp.shared.root.loggedin.home

internal class OnlineCoroutine(private val interactor: HomeInteractor){
    suspend operator fun invoke() {
        val forceOfflineCase = interactor.params.forceGoOfflineStream
        interactor.deviceBlacklistManager(forceOfflineCase)
    }
}
