/*
 * Records in analytics whether the owner is driving, then stores the same flag in reducer state.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

internal class DriverOwnerSelectionEffect(
    private val interactor: CreateDriverInteractor,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isOwnerDriving: Boolean) {
        interactor.createDriverAnalytics.recordIsOwnerDriving(isOwnerDriving)
        interactor.reducer.updateIsOwnerDriving(isOwnerDriving)
    }
}
