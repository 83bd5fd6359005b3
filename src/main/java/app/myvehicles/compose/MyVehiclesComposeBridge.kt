/*
 * Splits one shared stream of vehicle-list UI events into the separate action streams that
 * MyVehiclesActions declares. Each method narrows the inherited events flow to one
 * VehicleListEvent subtype with filterIsInstance. It then maps the match to its payload: a vehicle
 * id, a Boolean flag, or Unit for plain clicks.
 */
package app.myvehicles.compose

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class MyVehiclesComposeBridge :
    ComposeUiEventsRenderer<app.myvehicles.ui.MyVehiclesVM, VehicleListEvent>(),
    app.myvehicles.ui.MyVehiclesActions {

    /**
     * Emits the id carried by each VehicleCardLoad event, and the type filter drops every other
     * event.
     */
    override fun vehicleCardLoads(): Flow<String> =
        events.filterIsInstance<VehicleListEvent.VehicleCardLoad>()
            .map { it.vehicleId }

    override fun vehicleListItemClicks(): Flow<String> =
        events.filterIsInstance<VehicleListEvent.VehicleListItemClicks>()
            .map { it.vehicleId }

    /**
     * The empty map { } turns each matched event into Unit, so collectors get a signal with no
     * data.
     */
    override fun trainingClicks(): Flow<Unit> =
        events.filterIsInstance<VehicleListEvent.TrainingClicked>()
            .map { }

    override fun backClicks(): Flow<Unit> =
        events.filterIsInstance<VehicleListEvent.BackClicks>().map { }

    override fun addVehicleClicks(): Flow<Unit> =
        events.filterIsInstance<VehicleListEvent.AddVehicleClicks>().map { }

    /**
     * This stream is fed only by RegisterVehicleClicked events.
     */
    override fun registerVehicleClicks(): Flow<Unit> =
        events.filterIsInstance<VehicleListEvent.RegisterVehicleClicked>()
            .map { }

    override fun bankDetailsClicks(): Flow<Unit> =
        events.filterIsInstance<VehicleListEvent.BankDetailsClick>().map { }

    override fun notificationClicks(): Flow<Unit> =
        events.filterIsInstance<VehicleListEvent.NotificationClicked>().map { }

    override fun customerSupportClicks(): Flow<Unit> =
        events.filterIsInstance<VehicleListEvent.CustomerSupportClicked>().map { }

    override fun docTatDelayedClicks(): Flow<Unit> =
        events.filterIsInstance<VehicleListEvent.DocTatDelayedClicked>().map { }

    /**
     * Passes on the enabled flag of each OnPayFeesCTAShown event, so false values are emitted too
     * rather than filtered out.
     */
    override fun onPayFeesCTAShown(): Flow<Boolean> =
        events.filterIsInstance<VehicleListEvent.OnPayFeesCTAShown>()
            .map { it.enabled }
}
