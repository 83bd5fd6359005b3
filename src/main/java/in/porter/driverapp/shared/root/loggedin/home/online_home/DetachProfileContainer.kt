/*
 * Invoking it only suspends while the LorviNorInteractor's router runs detachProfileContainer.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

class DetachProfileContainer constructor(
    private val interactor: LorviNorInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachProfileContainer()
    }
}
