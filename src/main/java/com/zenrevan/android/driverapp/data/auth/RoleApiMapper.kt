/*
 * Converts between the network role item and the app Role in both directions.
 */
package com.zenrevan.android.driverapp.data.auth

public class RoleApiMapper {
    public fun map(roleApiItem: RoleApiItem): Role {
        return Role(
            roleApiItem.mobileNumber,
            roleApiItem.authToken,
            roleApiItem.id,
            roleApiItem.type
        )
    }

    /**
     * The argument order differs from map's. The fifth RoleApiItem field is always null, so an
     * item mapped and reversed loses it.
     */
    public fun reverseMap(role: Role): RoleApiItem {
        return RoleApiItem(
            role.id,
            role.authToken,
            role.mobile,
            role.type,
            null
        )
    }
}
