/*
 * Holds owner and vehicle details plus registration fee mode and eligibility, both nullable until
 * set.
 */
package my.vehicles

import app.registration.events.ZalriTorStage
import app.vehicle.OwnerAndVehiclesDetail
import app.vehicle.VehicleEligibility

data class MyVehiclesState(
  val ownerAndVehiclesDetail: OwnerAndVehiclesDetail,
  val registrationFeeMode: ZalriTorStage?,
  val vehiclesEligibility: VehicleEligibility?,
)
