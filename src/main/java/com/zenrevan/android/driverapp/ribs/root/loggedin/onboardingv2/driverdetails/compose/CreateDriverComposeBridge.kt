/*
 * Turns one stream of driver-details UI events into the separate typed flows that the
 * create-driver presenter interface asks for. Each method filters the inherited events flow down
 * to one event subtype and maps it to its payload, or to Unit for clicks.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.driverdetails.compose

import com.valvotra.ui.KMPUpstreamBridge
import createdriver.CreateDriverPresenter
import createdriver.CreateDriverViewModel
import driverdetails.DriverDetailsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class CreateDriverComposeBridge : KMPUpstreamBridge<CreateDriverViewModel, DriverDetailsEvent>(), CreateDriverPresenter {
    override fun driverNameChanges(): Flow<String> {
        return events
            .filterIsInstance<DriverDetailsEvent.DriverNameChanged>()
            .map { it.name }
    }

    override fun mobileNumberChanges(): Flow<String> {
        return events
            .filterIsInstance<DriverDetailsEvent.MobileNumberChanged>()
            .map { it.number }
    }

    /**
     * The event's contents are dropped, so each licence click reaches collectors as one Unit
     * emission.
     */
    override fun drivingLicenceClicks(): Flow<Unit> {
        return events
            .filterIsInstance<DriverDetailsEvent.DrivingLicenceClicked>()
            .map {}
    }

    /**
     * Emits the isOwnerDriving flag from each selection event, so repeated selections each produce
     * a value.
     */
    override fun driverOwnerSelections(): Flow<Boolean> {
        return events
            .filterIsInstance<DriverDetailsEvent.OwnerSelected>()
            .map { it.isOwnerDriving }
    }

    /**
     * Only SubmitClicked events pass the filter, and each one becomes a Unit.
     */
    override fun submitButtonClicks(): Flow<Unit> {
        return events
            .filterIsInstance<DriverDetailsEvent.SubmitClicked>()
            .map {}
    }

    override fun backClicks(): Flow<Unit> {
        return events
            .filterIsInstance<DriverDetailsEvent.BackClicked>()
            .map {}
    }

}
