/*
 * Records the customer-support click in analytics, then connects onboarding customer support,
 * passing the training list screen name and the interactor's coroutine context.
 */
package `in`.porter.driverapp.shared.root.loggedin.training

class CustomerSupportClickCoroutine(
    private val interactor: TrainingListInteractor
) {
    suspend operator fun invoke() {
        interactor.trainingListAnalytics.onCustomerSupportClicked()
        interactor.onboardingCustomerSupport.connect(
            screenName = "training_list_screen",
            coroutineContext = interactor.coroutineContext
        )
    }
}
