/*
 * Lists every event the screen can emit; a few carry a payload (an expand flag, a swipe direction
 * or a wrapped video event) and the rest carry no data.
 */
package syroza

import swipe.SwipeDirection
import app.video.ui.VideoEvent

/**
 * Because the class is sealed, a `when` over these events can be checked for exhaustiveness.
 */
sealed class EvbeNiaEvent {
    object DriverArrived : EvbeNiaEvent()
    data class ClientOrderIdToggled(val isExpanded: Boolean) : EvbeNiaEvent()
    data object CloseOnTaxIncludedBannerClicks : EvbeNiaEvent()
    object ProceedClicked : EvbeNiaEvent()
    data class OrderInstructionsToggled(val isExpanded: Boolean) : EvbeNiaEvent()
    data class PrimaryActionBtnSwipe(val swipeDirection: SwipeDirection) : EvbeNiaEvent()
    object BackPressed : EvbeNiaEvent()
    object BannerDismissed : EvbeNiaEvent()
    data object TaxIncludedThumbnailBannerClicks : EvbeNiaEvent()
    data class VideoPlayerEvents(val event: VideoEvent): EvbeNiaEvent()
    object ScreenResumed : EvbeNiaEvent()
    object WaypointTapped : EvbeNiaEvent()
}
