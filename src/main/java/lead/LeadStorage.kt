package lead

import vehicleowner.VehicleOwner

interface LeadStorage {
  /**
   * Null when no owner is stored; callers read it with ?. or pass it on as optional.
   */
  suspend fun get(): VehicleOwner?
  suspend fun save(owner: VehicleOwner)
}
