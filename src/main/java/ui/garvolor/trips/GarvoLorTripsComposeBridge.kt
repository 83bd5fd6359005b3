/*
 * Splits the inherited UI event stream into the component's per-action flows, each keeping one
 * event subtype and mapping it to its payload.
 */
package ui.garvolor.trips

import app.base.ComposeUiEventsRenderer
import garvolor.api.GarvoLorTripsComponent
import garvolor.api.GarvoLorTripsVM
import garvolor.api.TripsListVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class GarvoLorTripsComposeBridge : ComposeUiEventsRenderer<GarvoLorTripsVM, TripsUiEvent>(),
    GarvoLorTripsComponent{
    /**
     * Each Back event becomes Unit, a bare signal with no data.
     */
    override fun onBackClick(): Flow<Unit> = events.filterIsInstance<TripsUiEvent.Back>().map {  }

    override fun onTripCardExpanded(): Flow<TripsListVM> = events.filterIsInstance<TripsUiEvent.TripCardExpanded>().map {
        it.tripsListVM
    }

    /**
     * A null orderId is passed on as is.
     */
    override fun onTripClick(): Flow<String?> = events.filterIsInstance<TripsUiEvent.TripClick>().map {
        it.orderId
    }
}
