/*
 * Inputs for creating a driver: onboardee, owner and vehicle identifiers, owner details and
 * driving permission, with a nullable vehicle category; flowName goes only to ParentFlowHolder.
 */
package zalvaTix

import app.flow.FlowName
import app.elridor.instructions.EvmeLio
import app.mvi.ParentFlowHolder
import app.vehicle.VehicleCategory

data class CreateDriverParams(
  val onboardeeId: String,
  val ownerId: String,
  val vehicleId: String,
  val vehicleCategory: VehicleCategory?,
  val canOwnerDrive: Boolean,
  val ownerName: String,
  val ownerMobile: String,
  val evmeLio: EvmeLio,
  private val flowName: FlowName
) : ParentFlowHolder(flowName)
