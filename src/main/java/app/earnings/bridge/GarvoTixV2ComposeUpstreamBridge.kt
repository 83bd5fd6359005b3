package app.earnings.bridge

import app.base.ComposeUiEventsRenderer
import garvotix.viewmodel.AddressDetailsVM
import garvotix.viewmodel.GarvoTixV2VM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Turns the cancelled-order screen's Compose events into the interactor's click streams.
 */
class GarvoTixV2ComposeUpstreamBridge :
    ComposeUiEventsRenderer<GarvoTixV2VM, GarvoTixEvent>(),
    AddressDetailsVM {

    override fun onBackClick(): Flow<Unit> =
        events.filterIsInstance<GarvoTixEvent.BackButtonClick>().map {}

    override fun noOfStopsClick(): Flow<Unit> =
        events.filterIsInstance<GarvoTixEvent.NoOfStopsClick>().map {}

    override fun hideStopsClick(): Flow<Unit> =
        events.filterIsInstance<GarvoTixEvent.HideStopsClick>().map {}
}
