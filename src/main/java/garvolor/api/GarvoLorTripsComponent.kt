/*
 * Renders GarvoLorTripsVM and streams back taps, expanded day cards and nullable trip taps.
 */
package garvolor.api

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface GarvoLorTripsComponent : Renderer<GarvoLorTripsVM> {
    fun onBackClick(): Flow<Unit>
    fun onTripCardExpanded(): Flow<TripsListVM>
    fun onTripClick(): Flow<String?>
}
