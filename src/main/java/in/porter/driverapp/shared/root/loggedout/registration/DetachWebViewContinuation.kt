/*
 * Closes the registration web view by asking the interactor's router to detach it.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration

internal class DetachWebViewContinuation(
    private val interactor: RegistrationInteractor,
) {

    suspend operator fun invoke() {
        interactor.registrationRouter.detachWebView()
    }
}
