/*
 * Back click handling: asks the interactor's listener to dismiss the training list.
 */
package `in`.porter.driverapp.shared.root.loggedin.training

class BackClickDismissCoroutine(
    private val interactor: TrainingListInteractor
) {
    suspend operator fun invoke() {
        interactor.listener.onDismiss()
    }
}
