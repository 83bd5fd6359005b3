/*
 * Clears both the error message and the skipped-error flag on every call, whatever Unit value
 * arrives, so neither error stays in the reducer.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card

private class ErrorResetHandler constructor(private val interactor: EldeLixInteractor) :
    suspend (Unit) -> Unit {

    override suspend operator fun invoke(value: Unit) {
        interactor.reducer.updateErrorMsg(errorMsg = null)
        interactor.reducer.updateSkippedError(isSkipped = false)
    }
}
