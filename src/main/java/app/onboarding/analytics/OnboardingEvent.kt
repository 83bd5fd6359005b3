/*
 * Defines the fixed set of onboarding analytics event identifiers, each a singleton that supplies
 * the event name sent with a recorded event. Every case inherits the onboarding screen as its
 * product flow, so callers pick only which case to attach.
 */
package app.onboarding.analytics

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * Cases pass only eventName, so productFlow stays Screen.ONBOARDING. The wire names do not always
 * match the case names, for example CustomerSupportButtonTap is sent as
 * "onboarding_support_clicked".
 */
sealed class OnboardingEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.ONBOARDING,
) : EventIdentifiers {

    data object TrainingStepNotFound :
        OnboardingEvent(eventName = "training_step_not_found")

    /**
     * Separate from DummyOrderRowClicked, which reports under
     * "onboarding_training_dummy_order_row".
     */
    data object DummyOrderTrainingClicked :
        OnboardingEvent(eventName = "dummy_order_training_clicked")

    data object CustomerSupportButtonTap :
        OnboardingEvent(eventName = "onboarding_support_clicked")

    data object TrainingVideoClicked :
        OnboardingEvent(eventName = "training_video")

    data object TrainingVideoPlayed :
        OnboardingEvent(eventName = "training_video_play")

    data object PorterPartnerHomePageLoaded :
        OnboardingEvent(eventName = "porter_partner_home_page_loaded")

    /**
     * Shares its attribute set with TrainingVideoPlayed and differs only in the name reported.
     */
    data object InvalidTrainingVideoPlayed :
        OnboardingEvent(eventName = "invalid_training_video")

    data object AcquisitionRowClicked :
        OnboardingEvent(eventName = "onboarding_acquisition_row")

    data object TrainingVideoRowClicked :
        OnboardingEvent(eventName = "onboarding_training_video_row")

    data object GOOnlineClicked :
        OnboardingEvent(eventName = "onboarding_go_online")

    data object DummyOrderRowClicked :
        OnboardingEvent(eventName = "onboarding_training_dummy_order_row")

}
