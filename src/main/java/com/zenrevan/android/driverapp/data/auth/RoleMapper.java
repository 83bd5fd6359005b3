/*
 * Converts between the domain Role and its API form RoleApiItem, copying id, auth token, mobile
 * number and type field by field.
 */
package com.zenrevan.android.driverapp.data.auth;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class RoleMapper {
    @NotNull
    public final RoleApiItem reverseMap(@NotNull Role role) {
        Intrinsics.checkNotNullParameter(role, "role");
        // The fifth RoleApiItem argument is always null here, and map never reads it back.
        return new RoleApiItem(role.getId(), role.getAuthToken(), role.getMobile(), role.getType(), null);
    }

    @NotNull
    public final Role map(@NotNull RoleApiItem roleApiItem) {
        Intrinsics.checkNotNullParameter(roleApiItem, "roleApiItem");
        // Role's constructor takes mobile first and id third, the reverse of RoleApiItem's order,
        // so swapping them would silently mix the fields up.
        return new Role(roleApiItem.getMobileNumber(), roleApiItem.getAuthToken(), roleApiItem.getId(), roleApiItem.getType());
    }
}
