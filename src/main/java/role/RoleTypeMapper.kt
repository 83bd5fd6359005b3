/*
 * Maps each Role subtype to its RoleType, so any new subtype needs a branch here.
 */
package role

import `in`.porter.driverapp.shared.role.Role

fun Role.toType(): RoleType =
    when (this) {
        is Role.TelriTraRole -> RoleType.supply_lead
        is Role.DriverRole -> RoleType.driver
        is Role.OwnerRole -> RoleType.owner
        is Role.LeadRole -> RoleType.lead
    }
