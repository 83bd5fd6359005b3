/*
 * Invoking it suspends while the LorviNorInteractor's router runs detachLorroDor.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

class DetachLorroDor constructor(
    private val interactor: LorviNorInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachLorroDor()
    }
}
