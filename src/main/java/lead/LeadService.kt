/*
 * Declares suspending calls to create a lead and to fetch new-lead configuration, both keyed by
 * role id.
 */
package lead

import `in`.porter.driverapp.shared.root.loggedin.create_lead.data.models.CreateNewLeadRequest
import `in`.porter.driverapp.shared.root.loggedin.create_lead.data.models.CreateNewLeadResponse
import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.NewLeadConfig

interface LeadService {
  suspend fun createNewLead(
    roleId: String,
    request: CreateNewLeadRequest
  ): CreateNewLeadResponse

  /**
   * Configuration lookup also needs the vehicle number.
   */
  suspend fun fetchNewLeadConfig(
    roleId: String,
    vehicleNumber: String
  ): NewLeadConfig
}
