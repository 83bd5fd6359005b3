package app.evterel

import analytics.events.ProductFlow
import analytics.events.EventIdentifiers

/**
 * Event types for GST Training Video functionality
 * Defines all possible events that can occur with the GST training video feature
 */
internal sealed class EvteRelVideoEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: ProductFlow
) : EventIdentifiers {
    /**
     * Event triggered when the GST training video widget is dismissed
     */
    class WidgetDismissedEvent(productFlow: ProductFlow) : EvteRelVideoEvent(
        eventName = "gst_training_video_widget_dismissed",
        productFlow = productFlow
    )
    
    /**
     * Event triggered when the GST training banner is clicked
     */
    class BannerClickedEvent(productFlow: ProductFlow) : EvteRelVideoEvent(
        eventName = "gst_training_video_banner_clicked",
        productFlow = productFlow
    )
    
    /**
     * The tracker sends this on every play or pause change, not only when playback first starts.
     * Renaming the string changes the event name reported.
     */
    class PlaybackInitiatedEvent(productFlow: ProductFlow) : EvteRelVideoEvent(
        eventName = "gst_training_video_playback_initiated",
        productFlow = productFlow
    )
    
    /**
     * Carries no attributes; the tracker sends it with null properties.
     */
    class PlaybackCompletedEvent(productFlow: ProductFlow) : EvteRelVideoEvent(
        eventName = "gst_training_video_playback_completed",
        productFlow = productFlow
    )
    /**
     * Event triggered when user interacts with video sound controls
     */
    class SoundToggledEvent(productFlow: ProductFlow) : EvteRelVideoEvent(
        eventName = "gst_training_video_sound_toggled",
        productFlow = productFlow
    )
    
    /**
     * Event triggered when there is an error during video playback
     */
    class PlaybackErrorEvent(productFlow: ProductFlow) : EvteRelVideoEvent(
        eventName = "gst_training_video_playback_error",
        productFlow = productFlow
    )
    
    /**
     * Event triggered when user clicks the retry button after a video error
     */
    class RetryButtonClickedEvent(productFlow: ProductFlow) : EvteRelVideoEvent(
        eventName = "gst_training_video_retry_button_clicked",
        productFlow = productFlow
    )
}
