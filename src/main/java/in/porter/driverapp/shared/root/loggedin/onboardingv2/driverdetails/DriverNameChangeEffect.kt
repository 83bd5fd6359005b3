/*
 * Writes each edited driver name straight into reducer state, with no analytics or validation.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

internal class DriverNameChangeEffect(
    private val interactor: CreateDriverInteractor,
) : suspend (String) -> Unit {
    override suspend fun invoke(name: String) {
        interactor.reducer.updateDriverName(name)
    }
}
