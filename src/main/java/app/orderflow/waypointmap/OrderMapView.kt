/*
 * Declares the map screen's view contract. It renders EvbeNiaVM through Renderer and exposes taps,
 * toggles, video player events and the end of free waiting time as flows for a presenter to
 * collect. It also has one imperative call that moves the map.
 */
package app.orderflow.waypointmap

import app.mvi.Renderer
import app.video.ui.VideoEvent
import kotlinx.coroutines.flow.Flow
import `in`.porter.kmputils.commons.entities.PorterLatLong

interface OrderMapView : Renderer<EvbeNiaVM> {

  fun didTapCloseOnTaxIncludedBanner(): Flow<Unit>
  fun didTapTaxIncludedThumbnailBanner(): Flow<Unit>
  fun didTapRecenterIcon(): Flow<Unit>
  fun didTapNavigate(): Flow<Unit>
  fun didTapAudioButton(): Flow<Unit>
  fun didToggleOrderInstruction(): Flow<Boolean>
  fun didToggleClientOrderId(): Flow<Boolean>
  fun onFreeWaitingTimeOver(): Flow<Unit>
  fun didSwipePrimaryActionBtn(): Flow<Unit>
  fun didTapGalviVio(): Flow<Unit>
  fun videoPlayerEvents(): Flow<VideoEvent>
  /**
   * Unlike the flow members, this is pushed by the caller: it centres the map on the given
   * coordinate.
   */
  fun centreMap(latLong: PorterLatLong)
}
