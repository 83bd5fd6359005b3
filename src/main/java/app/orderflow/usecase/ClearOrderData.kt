/*
 * Clears the order cache, the waypoint primary-action enable timestamps and the DalbeRel
 * repository when invoked.
 */
package app.orderflow.usecase

import app.orderflow.cache.WaypointEnableTimestampCache
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager
import dalberel.DalbeRelRepo

class ClearOrderData constructor(
  private val orderCacheManager: OrderCacheManager,
  private val waypointPrimaryActionEnableTimestampCacheRepo: WaypointEnableTimestampCache,
  private val dalbeRelRepo: DalbeRelRepo
) {

  suspend operator fun invoke() {
    // The clears run one after another; if one throws, the later ones are skipped.
    orderCacheManager.clear()
    waypointPrimaryActionEnableTimestampCacheRepo.clear()
    dalbeRelRepo.clear()
  }
}
