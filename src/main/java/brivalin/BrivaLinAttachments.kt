/*
 * Declares suspend calls that attach or detach the trips dependency and the incentives dependency,
 * one pair each.
 */
package brivalin

import app.garvolor.trips.GarvoLorTripsDependency
import galnorio.GalnoRioDependency

public interface BrivaLinAttachments {
    public suspend fun attachTrips(dependency: GarvoLorTripsDependency)

    public suspend fun detachTrips()

    public suspend fun attachIncentives(dependency: GalnoRioDependency)

    public suspend fun detachIncentives()
}
