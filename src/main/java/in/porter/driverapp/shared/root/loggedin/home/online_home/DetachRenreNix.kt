/*
 * Calling it delegates straight to detachRenreNix on the LorviNorInteractor's router.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

class DetachRenreNix constructor(
    private val interactor: LorviNorInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachRenreNix()
    }
}
