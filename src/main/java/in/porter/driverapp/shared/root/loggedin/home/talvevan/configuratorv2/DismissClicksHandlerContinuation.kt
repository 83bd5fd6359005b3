/*
 * Forwards a dismiss click, which carries no data, straight to the interactor's onDismiss
 * handling.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2

internal class DismissClicksHandlerContinuation(
    private val interactor: TalveVanConfiguratorInteractor,
) {
    suspend operator fun invoke(input: Unit) {
        interactor.onDismiss()
    }
}
