package com.zenrevan.android.driverapp.data.auth;

/**
 * A role the logged-in user holds, as the app keeps it. RoleMapper builds it from a RoleApiItem
 * (mobile, auth token, id, type) and turns it back into one.
 */
public class Role {
  /**
   * The lower-case names are the values of the "type" key of RoleApiItem and RoleSummary.
   */
  public enum Type {
    driver,
    lead,
    owner,
    supply_lead
  }

  private final String mobile;
  private final String authToken;
  private final String id;
  private final Type type;

  public Role(String mobile, String authToken, String id, Type type) {
    this.mobile = mobile;
    this.authToken = authToken;
    this.id = id;
    this.type = type;
  }

  public String getMobile() {
    return mobile;
  }

  public String getAuthToken() {
    return authToken;
  }

  public String getId() {
    return id;
  }

  public Type getType() {
    return type;
  }
}
