/*
 * Holds the my-vehicles screen state. It starts from the owner and vehicle details in params, with
 * fee mode and eligibility null. Each update method replaces one field by copying the current
 * state inside updateState, so the other fields keep their values. Each method returns the state
 * that updateState yields.
 */
package my.vehicles

import app.mvi.StateStore
import app.myvehicles.MyVehiclesParams
import app.registration.events.ZalriTorStage
import app.vehicle.OwnerAndVehiclesDetail
import app.vehicle.VehicleEligibility
import kotlinx.coroutines.CoroutineDispatcher

internal class MyVehiclesStateStore(
  stateDispatcher: CoroutineDispatcher,
  params: MyVehiclesParams,
) : StateStore<MyVehiclesState>(
    stateDispatcher = stateDispatcher,
  ) {
  /**
   * Built once when the store is created, so initState returns the same object on every read.
   */
  private val initialState =
    MyVehiclesState(
      ownerAndVehiclesDetail = params.ownerAndVehiclesDetail,
      registrationFeeMode = null,
      vehiclesEligibility = null,
    )

  override val initState: MyVehiclesState
    get() = initialState

  /**
   * Replaces the whole owner and vehicle detail, keeping any fee mode or eligibility set earlier.
   */
  suspend fun updateOwnerAndVehicleList(ownerAndVehiclesDetail: OwnerAndVehiclesDetail): MyVehiclesState =
    updateState {
      withOwnerAndVehiclesDetail(ownerAndVehiclesDetail, it)
    }

  suspend fun updateRegistrationFeeMode(registrationFeeMode: ZalriTorStage): MyVehiclesState =
    updateState {
      withRegistrationFeeMode(registrationFeeMode, it)
    }

  suspend fun updateVehiclesEligibility(vehiclesEligibility: VehicleEligibility): MyVehiclesState =
    updateState {
      withVehiclesEligibility(vehiclesEligibility, it)
    }

  private fun withOwnerAndVehiclesDetail(
    ownerAndVehiclesDetail: OwnerAndVehiclesDetail,
    it: MyVehiclesState,
  ) = it.copy(ownerAndVehiclesDetail = ownerAndVehiclesDetail)

  private fun withRegistrationFeeMode(
    registrationFeeMode: ZalriTorStage,
    it: MyVehiclesState,
  ) = it.copy(registrationFeeMode = registrationFeeMode)

  private fun withVehiclesEligibility(
    vehiclesEligibility: VehicleEligibility,
    it: MyVehiclesState,
  ) = it.copy(vehiclesEligibility = vehiclesEligibility)
}
