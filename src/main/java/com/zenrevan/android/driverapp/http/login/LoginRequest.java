/*
 * Login request body that carries the msisdn, password, display density and device inventory
 * details. Jackson serializes it through the annotated getters under snake_case keys.
 */
package com.zenrevan.android.driverapp.http.login;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.util.InventoryDetails;

public class LoginRequest {

  private final String msisdn;
  private final String password;
  private final InventoryDetails inventoryDetails;
  private final String displayDensity;

  @JsonCreator
  public LoginRequest(String msisdn, String password, Context context, String displayDensity) {
    this.msisdn = msisdn;
    this.password = password;
    // A new InventoryDetails is built from the given Context in the constructor, so each request
    // holds its own object created at that moment.
    inventoryDetails = new InventoryDetails(context);
    this.displayDensity = displayDensity;
  }

  @JsonProperty("display_density")
  public String getDisplayDensity() {
    return displayDensity;
  }

  @JsonProperty("inventory_details")
  public InventoryDetails getInventoryDetails() {
    return inventoryDetails;
  }

  @JsonProperty("msisdn")
  public String getMsisdn() {
    return msisdn;
  }

  @JsonProperty("password")
  public String getPassword() {
    return password;
  }
}
