/*
 * Returns the ids of vehicles with Inactive status, in list order.
 */
package my.vehicles

import app.vehicle.Vehicle

fun MyVehiclesState.getEligibleVehicleIdList(): List<String> =
  ownerAndVehiclesDetail.vehicles
    .filter { it.status == Vehicle.VehicleStatus.Inactive }
    .map { it.id }
