/*
 * Sends bank-details analytics events to an AnalyticsTracker under the DalvoNex tag. The
 * edit-click event is suspending because it first reads the roles to attach owner and driver ids.
 */
package app.bankdetails.current2

import analytics14.AnalyticsTracker
import `in`.porter.driverapp.shared.role.Role
import role.RolesRepository

class DalvoNexAnalytics(
  private val rolesRepo: RolesRepository,
  private val analytics: AnalyticsTracker
) {
  /**
   * Takes only the first owner role and the first driver role. A missing role leaves its key out,
   * so the map can be empty.
   */
  private suspend fun getCommonAttributes(): Map<String, String> {
    val roles = rolesRepo.getRoles()
    val ownerId = roles.filterIsInstance<Role.OwnerRole>().firstOrNull()?.id
    val driverId = roles.filterIsInstance<Role.DriverRole>().firstOrNull()?.id
    val map: MutableMap<String, String> = mutableMapOf()
    if (ownerId != null) map["ownerId"] = ownerId
    if (driverId != null) map["driverId"] = driverId
    return map
  }

  fun logBankDetailsVisible() {
    analytics.recordDataEvent(
      tag = "DalvoNex",
      value = "bank_details_card_visible"
    )
  }

  suspend fun logEditBankDetailsClicked() {
    analytics.recordButtonPress(
      name = "edit_bank_details_clicked",
      tag = "DalvoNex",
      attributes = getCommonAttributes()
    )
  }

  companion object
}
