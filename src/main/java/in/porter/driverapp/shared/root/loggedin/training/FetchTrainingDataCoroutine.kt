/*
 * Fetches training data; a non-null result goes to the reducer and then to deeplink handling,
 * while a null result shows the default error toast and dismisses.
 */
package `in`.porter.driverapp.shared.root.loggedin.training

class FetchTrainingDataCoroutine(private val interactor: TrainingListInteractor) {
    suspend operator fun invoke() {
        interactor.fetchTrainingDataUseCase()?.let {
            interactor.reducer.updateTraining(it)
            interactor.maybeHandleDeeplink()
            // Returning here keeps the toast and dismissal for the null case only.
            return
        }

        interactor.uiUtility.showToast(interactor.strings.defaultError)
        interactor.listener.onDismiss()
    }
}
