/*
 * Callbacks for the three outcomes of lead creation, each receiving the created role or roles.
 */
package app.createlead2

import `in`.porter.driverapp.shared.role.Role

interface CreateLeadListener {
    fun onPureDriverCreated(leadRole: Role.LeadRole)
    fun onOwnerWithEmployedDriversCreated(ownerRole: Role.OwnerRole)
    fun onOwnerWhoIsDriverCreated(ownerRole: Role.OwnerRole, leadRole: Role.LeadRole)
}
