package onboardingpresentation

import com.zenrevan.android.driverapp.ui.base.BaseView
import com.zenrevan.android.driverapp.ui.base.LifecycleAware

/**
 * What the older onboarding screen renders: the welcome line, the steps and the registration fee.
 * Its presenter stops with the view's lifecycle.
 */
interface OnboardingView : BaseView, LifecycleAware {
    fun render(
        driverVM: DriverViewModel,
        onboardingVM: OnboardingViewModel,
        registrationFeeVM: RegistrationFeeViewModel,
    )
}

interface OnboardingPresenter {
    fun start(view: OnboardingView)

    /** Fetches the onboarding status and the registration fee again. */
    fun reload()

    fun onHelpButtonClicked()

    fun canGoBack(): Boolean
}
