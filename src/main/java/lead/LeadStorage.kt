package lead

import vehicleowner.VehicleOwner

interface LeadStorage {
  /**
   * Non-null by contract, so there is no missing-owner result to handle.
   */
  suspend fun get(): VehicleOwner
  suspend fun save(owner: VehicleOwner)
}
