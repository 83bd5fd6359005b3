package onboardingpresentation

import app.registration6.RegistrationFeeService
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import phoneCall.CallCustomerCare

/**
 * The onboarding screen's presenter, on the repository and the registration-fee call that the
 * onboarding status RIB reads (the app's onboarding status repository, RegistrationFeeHttpService
 * over the OMS client) and the training language the driver chose.
 */
@Module
class OnboardingViewModule(private val view: OnboardingView) {

    @Provides
    fun presenter(
        appComponent: AppComponent,
        scope: CoroutineScope,
        registrationFeeService: RegistrationFeeService,
        callCustomerCare: CallCustomerCare,
    ): OnboardingPresenter = OnboardingPresenterImpl(
        scope,
        appComponent.onboardingRepository(),
        registrationFeeService,
        appComponent.getQuariTraRepo(),
        appComponent.appConfigRepo(),
        appComponent.resourceProvider(),
        callCustomerCare,
    )
}
