/*
 * Splits the inherited stream of ReferralManagerPresenter events into separate typed flows
 * returned by the MapLifeCycleEvent methods. Each method keeps only one event subtype and maps it
 * to Unit for plain clicks, or to the single value that event carries. The flows share only the
 * inherited events source, so each collector sees just its own kind of event.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehicleslist.compose

import com.valvotra.ui.KMPUpstreamBridge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import myvehicleslist.MapLifeCycleEvent
import myvehicleslist.OnboardingComponent
import myvehiclesui.ReferralManagerPresenter

class MyVehiclesComposeBridge :
    KMPUpstreamBridge<OnboardingComponent, ReferralManagerPresenter>(),
    MapLifeCycleEvent {

    /**
     * The empty map drops the event object, so callers learn only that a click happened.
     */
    override fun addVehicleClicks(): Flow<Unit> {
        return events.filterIsInstance<ReferralManagerPresenter.AddVehicleClicked>()
            .map { }
    }

    override fun backClicks(): Flow<Unit> {
        return events.filterIsInstance<ReferralManagerPresenter.BackClicked>()
            .map { }
    }

    override fun bankDetailsClicks(): Flow<Unit> {
        return events.filterIsInstance<ReferralManagerPresenter.BankDetailsClicked>()
            .map { }
    }

    override fun notificationClicks(): Flow<Unit> {
        return events.filterIsInstance<ReferralManagerPresenter.NotificationClicked>()
            .map {  }
    }

    override fun registerVehicleClicks(): Flow<Unit> {
        return events.filterIsInstance<ReferralManagerPresenter.RegisterVehicleClicked>()
            .map { }
    }

    /**
     * Emits the enabled flag itself, so a false value still reaches collectors instead of being
     * filtered out.
     */
    override fun registerVehicleShown(): Flow<Boolean> {
        return events.filterIsInstance<ReferralManagerPresenter.RegisterVehicleShown>()
            .map { it.enabled }
    }

    override fun trainingClicks(): Flow<Unit> {
        return events.filterIsInstance<ReferralManagerPresenter.TrainingClicked>()
            .map { }
    }

    /**
     * Repeated loads of the same card emit the same id again, since nothing here deduplicates.
     */
    override fun vehicleCardLoads(): Flow<String> {
        return events.filterIsInstance<ReferralManagerPresenter.VehicleCardLoad>()
            .map { it.vehicleId }
    }

    /**
     * Extracts ids like vehicleCardLoads but from click events, keeping loads and clicks separate.
     */
    override fun vehicleListItemClicks(): Flow<String> {
        return events.filterIsInstance<ReferralManagerPresenter.VehicleListItemClicked>()
            .map { it.vehicleId }
    }
}
