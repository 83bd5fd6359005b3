/*
 * Records a back tap in analytics, then asks the dependency's listener to dismiss.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

internal class BackClickEffect(
    private val interactor: CreateDriverInteractor,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        interactor.createDriverAnalytics.recordBackTap()
        // Runs after the tap is recorded, so the event is logged before dismissal.
        interactor.dependency.listener.onDismiss()

    }
}
