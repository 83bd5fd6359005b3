/*
 * On a next tap, builds the interactor's AppLanguageSelectionFlow and runs it.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration

internal class HandleNextTapContinuation(
    private val interactor: RegistrationInteractor,
) {

    suspend operator fun invoke() {
        interactor.AppLanguageSelectionFlow().invoke()
    }
}
