/*
 * Invoking it asks the interactor's router to detach the TelviRel child.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

internal class DetachTelviRelCoroutine(
    private val interactor: BrimeNexInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachTelviRel()
    }
}
