package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails

internal class DriverOwnerSelectionEffect(
    private val interactor: CreateDriverInteractor,
) : suspend (Boolean) -> Unit {
    /**
     * The same flag is sent as an analytics event and saved in the view model.
     */
    override suspend fun invoke(p1: Boolean) {
        interactor.createDriverAnalytics.recordIsOwnerDriving(p1)
        interactor.reducer.updateIsOwnerDriving(p1)
    }
}
