/*
 * Router contract that attaches the vehicle list and is also a LoadStateSink.
 */
package myvehicles.container

import app.myvehicles.MyVehiclesDependency
import encounter.LoadStateSink

interface MyVehiclesContainerRouter : LoadStateSink {
    suspend fun attachMyVehicleList(
        dependency: MyVehiclesDependency
    )
}
