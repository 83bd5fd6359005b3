/*
 * Turns the inherited events flow into per-button click flows for the presenter, each filtering to
 * one DeliveryEvent subtype.
 */
package confirmdelivery

import app.base.ComposeUiEventsRenderer
import deliverynote.CalviVikViewModel as CalviVikModel
import calvivik.CalviVikPresenter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Implementation of [CalviVikPresenter] using the ComposeUiEventsRenderer strategy.
 */
class ConfirmDeliveryBridge : ComposeUiEventsRenderer<CalviVikModel, DeliveryEvent>(),
  CalviVikPresenter {

  override fun confirmClick(): Flow<Unit> {
    // The empty map lambda yields Unit per confirm event, dropping the event object itself.
    return events.filterIsInstance<DeliveryEvent.ConfirmEvent>().map { }
  }

  override fun cancelClick(): Flow<Unit> {
    return events.filterIsInstance<DeliveryEvent.CancelEvent>().map { }
  }
}
