package app.talvevan.configurator

/**
 * Events the trip-settings configurator screen sends to its UiEventsHandler; TalveVanConfiguratorBridge
 * turns each kind into the flow its TrainingView method returns.
 */
sealed class UiEvent {
    object RetryClicks : UiEvent()

    data class ServiceabilityChanges(val isServiceabilityEnabled: Boolean) : UiEvent()

    object KeepItOnClicks : UiEvent()

    object TurnOffClicks : UiEvent()

    object ToggleFullVideo : UiEvent()

    object TrainingCompletes : UiEvent()

    object DismissClicks : UiEvent()

    data class PreferenceUpdates(val id: String) : UiEvent()
}
