/*
 * Turns the single stream of Compose UI events into the separate typed flows that a driver-details
 * screen contract asks for. Each method narrows the inherited events flow to one
 * DriverDetailsEvent subtype and then maps it to its payload, or to Unit when only the fact of the
 * event matters.
 */
package driverdetails.compose

import app.base.ComposeUiEventsRenderer
import createdriver2.CreateDriverVM
import createdriver2.DriverDetailsBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class CreateDriverComposeBridge :
    ComposeUiEventsRenderer<CreateDriverVM, DriverDetailsEvent>(),
    DriverDetailsBridge {

    /**
     * The empty map block drops the event object, so collectors receive one Unit per back press.
     */
    override fun backClicks(): Flow<Unit> =
        events
            .filterIsInstance<DriverDetailsEvent.ToolbarBack>()
            .map { }

    override fun customerSupportClicks(): Flow<Unit> =
        events
            .filterIsInstance<DriverDetailsEvent.CustomerSupportClicked>()
            .map { }

    override fun driverNameChanges(): Flow<String> =
        events
            .filterIsInstance<DriverDetailsEvent.DriverNameChanges>()
            .map { it.name }

    /**
     * Each emission carries the event's isOwnerDriving flag as is, so both true and false
     * selections reach collectors.
     */
    override fun driverOwnerSelections(): Flow<Boolean> =
        events
            .filterIsInstance<DriverDetailsEvent.DriverOwnerSelections>()
            .map { it.isOwnerDriving }

    /**
     * Licence clicks are fed by DocumentClicked events, so any DocumentClicked event shows up
     * here.
     */
    override fun drivingLicenceClicks(): Flow<Unit> =
        events
            .filterIsInstance<DriverDetailsEvent.DocumentClicked>()
            .map { }

    override fun mobileNumberChanges(): Flow<String> =
        events
            .filterIsInstance<DriverDetailsEvent.DriverNumberChanges>()
            .map { it.number }

    override fun submitButtonClicks(): Flow<Unit> =
        events
            .filterIsInstance<DriverDetailsEvent.SubmitClicked>()
            .map { }
}
