package com.zenrevan.android.driverapp.data.auth

import `in`.porter.driverapp.shared.role.Role as SharedRole

// Converts a shared role into the legacy app role.
public fun SharedRole.toV1(): Role {
    // The when has no else branch, so a new SharedRole subtype fails compilation until it is
    // mapped here.
    return Role(
        mobile,
        authToken,
        id,
        when (this) {
            is SharedRole.TelriTraRole -> Role.Type.supply_lead
            is SharedRole.LeadRole -> Role.Type.lead
            is SharedRole.OwnerRole -> Role.Type.owner
            is SharedRole.DriverRole -> Role.Type.driver
        }
    )
}

// Converts a legacy app role into the shared role; the type must be set.
public fun Role.toV2(): SharedRole {
    // A null type throws NullPointerException here.
    return when (this.type!!) {
        // SharedRole constructors take id first, while Role takes mobile, authToken, id.
        Role.Type.driver -> SharedRole.DriverRole(id, mobile, authToken)
        Role.Type.lead -> SharedRole.LeadRole(id, mobile, authToken)
        Role.Type.supply_lead -> SharedRole.TelriTraRole(id, mobile, authToken)
        Role.Type.owner -> SharedRole.OwnerRole(id, mobile, authToken)
    }
}
