/*
 * Invoking it calls attachTelviRel on the interactor directly, not through its router.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

internal class AttachTelviRelCoroutine(
    private val interactor: BrimeNexInteractor
) {
    suspend operator fun invoke() {
        interactor.attachTelviRel()
    }
}
