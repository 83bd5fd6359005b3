/*
 * Pairs a role id with its role type, both fixed at construction. Gson maps them to the uuid and
 * type keys, the same names RoleApiItem uses.
 */
package com.zenrevan.android.driverapp.data.auth;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class RoleSummary {
  @SerializedName("uuid")
  private final String roleId;

  @SerializedName("type")
  private final Role.Type roleType;

  public RoleSummary(String id, Role.Type type) {
    this.roleId = id;
    this.roleType = type;
  }

  public String getId() {
    return roleId;
  }

  public Role.Type getType() {
    return roleType;
  }
}
