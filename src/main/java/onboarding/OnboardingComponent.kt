package onboarding

import com.zenrevan.android.driverapp.mvp.onboarding.platform.EvmeLioVerificationRowView
import com.zenrevan.android.driverapp.mvp.onboarding.platform.EvmeLioVerificationViewModule
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingAcquisitionRowView
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingAcquisitionViewModule
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingFragment
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingDefaultRowView
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingDefaultViewModule
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingDummyOrderRowView
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingDummyOrderViewModule
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingVideoRowView
import com.zenrevan.android.driverapp.mvp.onboarding.platform.OnboardingTrainingVideoViewModule
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import onboardingpresentation.OnboardingViewModule

/**
 * The older onboarding screen's graph, one per OnboardingFragment: the fragment's presenter, and a
 * sub-graph for each kind of step row that the fragment's content view builds (each row gets its
 * own presenter, on the fragment's presenter and the screen's coroutine scope).
 */
interface OnboardingComponent {
    fun inject(fragment: OnboardingFragment)

    fun onboardingTrainingVideoSubComponent(module: OnboardingTrainingVideoViewModule): OnboardingTrainingVideoSubComponent

    fun onboardingTrainingDummyOrderSubComponent(module: OnboardingTrainingDummyOrderViewModule): OnboardingTrainingDummyOrderSubComponent

    fun onboardingTrainingDefaultSubComponent(module: OnboardingTrainingDefaultViewModule): OnboardingTrainingDefaultSubComponent

    fun onboardingAcquisitionSubComponent(module: OnboardingAcquisitionViewModule): OnboardingAcquisitionSubComponent

    fun evmeLioVerificationSubComponent(module: EvmeLioVerificationViewModule): EvmeLioVerificationSubComponent

    interface OnboardingTrainingVideoSubComponent {
        fun inject(row: OnboardingTrainingVideoRowView)
    }

    interface OnboardingTrainingDummyOrderSubComponent {
        fun inject(row: OnboardingTrainingDummyOrderRowView)
    }

    interface OnboardingTrainingDefaultSubComponent {
        fun inject(row: OnboardingTrainingDefaultRowView)
    }

    interface OnboardingAcquisitionSubComponent {
        fun inject(row: OnboardingAcquisitionRowView)
    }

    interface EvmeLioVerificationSubComponent {
        fun inject(row: EvmeLioVerificationRowView)
    }

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun onboardingViewModule(module: OnboardingViewModule): Builder
        fun onboardingPlatformModule(module: OnboardingPlatformModule): Builder
        fun build(): OnboardingComponent
    }
}
