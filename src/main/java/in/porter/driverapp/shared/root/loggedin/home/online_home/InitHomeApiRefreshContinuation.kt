/*
 * Triggers a refresh of the experimental performance repo handler, handing it the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

private class InitHomeApiRefreshContinuation(
    private val interactor: LorviNorInteractor
) {

    suspend operator fun invoke() {
        interactor.experimentalPerformanceRepoHandler.refresh(interactor)
    }
}
