package onboarding

import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import com.zenrevan.android.driverapp.util.services.ActivityServicesModule
import dagger.Module
import dagger.Provides
import phoneCall.CallCustomerCare

/**
 * What the onboarding screen starts from its activity: the help button's customer-care call,
 * dialled from that activity as the other older screens dial it.
 */
@Module
class OnboardingPlatformModule(private val activity: BaseActivity) {

    @Provides
    fun callCustomerCare(appComponent: AppComponent): CallCustomerCare =
        ActivityServicesModule(activity).callCustomerCare(appComponent)
}
