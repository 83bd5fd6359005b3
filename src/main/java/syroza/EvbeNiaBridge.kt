/*
 * Turns one shared stream of UI events into the separate action flows that OrderMapView exposes.
 * Each method filters the inherited events flow down to one EvbeNiaEvent subtype and maps it to
 * what that action carries: a Boolean expansion state, a VideoEvent, or Unit when only the fact
 * that it happened matters. Each flow passes on only events of its own subtype. centreMap does
 * nothing.
 */
package syroza

import app.base.ComposeUiEventsRenderer
import app.orderflow.waypointmap.OrderMapView
import app.orderflow.waypointmap.EvbeNiaVM
import app.video.ui.VideoEvent
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class EvbeNiaBridge : ComposeUiEventsRenderer<EvbeNiaVM, EvbeNiaEvent>(), OrderMapView {

    /**
     * Centring the map is a no-op here, so the call returns at once.
     */
    override fun centreMap(porterLatLong: PorterLatLong) = Unit

    // The swipe direction is read but only a Unit signal is forwarded.
    override fun didSwipePrimaryActionBtn(): Flow<Unit> = events
        .filterIsInstance<EvbeNiaEvent.PrimaryActionBtnSwipe>()
        .map {
            it.swipeDirection
            Unit
        }

    /**
     * Forwards the isExpanded flag from each toggle event, so collectors get the new state, e.g.
     * true right after the section opens.
     */
    override fun didToggleOrderInstruction(): Flow<Boolean> = events
        .filterIsInstance<EvbeNiaEvent.OrderInstructionsToggled>()
        .map { it.isExpanded }

    override fun didToggleClientOrderId(): Flow<Boolean> = events
        .filterIsInstance<EvbeNiaEvent.ClientOrderIdToggled>()
        .map { it.isExpanded }

    /**
     * Any waypoint tap triggers this, and nothing about which waypoint was tapped is passed on.
     */
    override fun didTapGalviVio(): Flow<Unit> = events
        .filterIsInstance<EvbeNiaEvent.WaypointTapped>()
        .map { Unit }

    // The screen's events keep their own names (see NavigateFilterFlow, RecenterFilterFlow and
    // FreeWaitingTimeOverFlow): the navigate button sends BannerDismissed, the recenter icon
    // BackPressed, and the running timer ProceedClicked once the free waiting time is used up.
    override fun didTapNavigate(): Flow<Unit> = events
        .filterIsInstance<EvbeNiaEvent.BannerDismissed>()
        .map { Unit }

    override fun didTapRecenterIcon(): Flow<Unit> =
        events.filterIsInstance<EvbeNiaEvent.BackPressed>()
            .map { Unit }

    /**
     * The audio button flow fires on DriverArrived events, and their contents are dropped.
     */
    override fun didTapAudioButton(): Flow<Unit> {
        return events.filterIsInstance<EvbeNiaEvent.DriverArrived>()
            .map { Unit }
    }

    override fun onFreeWaitingTimeOver(): Flow<Unit> {
        return events.filterIsInstance<EvbeNiaEvent.ProceedClicked>()
            .map { Unit }
    }

    /**
     * Unwraps the VideoEvent held by each wrapper event, so collectors see the player events
     * themselves.
     */
    override fun videoPlayerEvents(): Flow<VideoEvent> {
        return events.filterIsInstance<EvbeNiaEvent.VideoPlayerEvents>()
            .map { it.event }
    }

    /**
     * The close tap and the thumbnail tap on the tax banner are separate event types, giving two
     * independent flows.
     */
    override fun didTapCloseOnTaxIncludedBanner(): Flow<Unit> {
        return events.filterIsInstance<EvbeNiaEvent.CloseOnTaxIncludedBannerClicks>()
            .map { Unit }
    }

    override fun didTapTaxIncludedThumbnailBanner(): Flow<Unit> {
        return events.filterIsInstance<EvbeNiaEvent.TaxIncludedThumbnailBannerClicks>()
            .map { Unit }
    }

}
