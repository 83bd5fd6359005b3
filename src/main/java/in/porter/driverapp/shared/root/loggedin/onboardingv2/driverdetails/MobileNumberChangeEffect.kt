/*
 * Writes each edited mobile number straight into reducer state, with no analytics or checks.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

internal class MobileNumberChangeEffect(
    private val interactor: CreateDriverInteractor,
) : suspend (String) -> Unit {
    override suspend fun invoke(mobileNumber: String) {
        interactor.reducer.updateDriverNumber(mobileNumber)
    }
}
