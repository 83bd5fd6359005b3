/*
 * Handles a retry click by counting the attempt, setting loading and rerunning the update, then
 * reporting success or failure through the retry handler.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2

import app.common.RecordingExceptionHandler

internal class RetryClicksHandlerContinuation(
    private val interactor: TalveVanConfiguratorInteractor,
    private val retryHandler: TalveVanConfiguratorInteractor.RetryClicksHandler,
) {
    suspend operator fun invoke(input: Unit) {
        // The count rises before the attempt, so a failing retry is still counted.
        interactor.reducer.incrementRetryAttempt()

        runCatching {
            with(interactor.reducer) {
                updateLoadingState(isLoading = true)
                retryHandler.retryUpdate()
            }
        }.onSuccess {
            retryHandler.handleRetrySuccess()
        }.onFailure {
            // The exception is recorded rather than rethrown, and then the failure path runs.
            RecordingExceptionHandler.invoke(it)
            retryHandler.handleRetryFailure()
        }
    }
}
