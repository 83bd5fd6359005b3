/*
 * Calls detachTwoWZalriRoHome on the router, then asks for EldeLix permissions; the go-online API
 * is called only when that request reports all of them granted.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card

import kotlinx.coroutines.CoroutineScope

internal class ZalriRoCompleteHandler constructor(private val interactor: EldeLixInteractor) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        interactor.router.detachTwoWZalriRoHome()
        val hasAllPermissionsGranted = interactor.requestEldeLixPermissions()
        if (hasAllPermissionsGranted) interactor.callGoOnlineApi()
    }
}
