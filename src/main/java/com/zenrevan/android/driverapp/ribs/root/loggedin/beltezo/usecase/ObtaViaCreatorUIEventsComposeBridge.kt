package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.usecase

import ba1.LifecycleEvents
import ba1.ObtaViaCreatorPresenter
import com.valvotra.ui.KMPUpstreamBridge
import k90.ObtaViaCreatorEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Bridges upstream events that may come from the UI layer and make it available for non-ui layers.
 * Exposes each UI event of the delivery note creator as its own flow.
 */
class ObtaViaCreatorUIEventsComposeBridge :
  KMPUpstreamBridge<LifecycleEvents, ObtaViaCreatorEvents>(),
  ObtaViaCreatorPresenter {

  override fun didTapAddImageBtn(): Flow<Unit> {
    // The empty map block returns Unit, so each AddImageTapped event becomes one Unit emission;
    // the event's contents are dropped and only the tap itself is signalled.
    return getEvents().filterIsInstance<ObtaViaCreatorEvents.AddImageTapped>()
      .map { _ ->
        // do nothing
      }
  }

  override fun didTapBackBtn(): Flow<Unit> {
    return getEvents().filterIsInstance<ObtaViaCreatorEvents.BackTapped>()
      .map { _ ->
        // do nothing
      }
  }

  override fun didTapRemoveImageBtn(): Flow<String> {
    // Emits the image string carried by the tapped event, so the listener learns which image to
    // remove.
    return getEvents().filterIsInstance<ObtaViaCreatorEvents.RemoveImageTapped>()
      .map {
        it.image
      }
  }

  /**
   * Each call builds a new filtered flow over getEvents(); only SubmitTapped events pass through.
   */
  override fun didTapSubmitBtn(): Flow<Unit> {
    return getEvents().filterIsInstance<ObtaViaCreatorEvents.SubmitTapped>()
      .map {
        // do nothing
      }
  }
}
