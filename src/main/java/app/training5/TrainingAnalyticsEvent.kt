/*
 * Defines the analytics event identifiers for the training screen as singleton objects of a sealed
 * class, each giving only its event name. None of them overrides productFlow, so all six report
 * Screen.ONBOARDING_V2_REGISTRATION.
 */
package app.training5

import analytics.events.EventIdentifiers
import analytics.events.ProductFlow
import analytics10.Screen

/**
 * Because the class is sealed, the set of events is closed to this file; each object is passed as
 * eventIdentifiers when an event is recorded.
 */
internal sealed class TrainingAnalyticsEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: ProductFlow = Screen.ONBOARDING_V2_REGISTRATION
) : EventIdentifiers {

    object OnboardingSupportClicked : TrainingAnalyticsEvent(
        eventName = "onboarding_support_clicked"
    )

    object DummyOrderTrainingClicked : TrainingAnalyticsEvent(
        eventName = "dummy_order_training_clicked"
    )

    object TrainingCompleted : TrainingAnalyticsEvent(
        eventName = "training_completed"
    )

    object TrainingInitiated : TrainingAnalyticsEvent(
        eventName = "training_initiated"
    )

    object TrainingPageLoaded : TrainingAnalyticsEvent(
        eventName = "training_page_loaded"
    )

    object TrainingStepNotFound : TrainingAnalyticsEvent(
        eventName = "training_step_not_found"
    )
}
