/*
 * Describes one role entry of the login response: its type, id, auth token, mobile number and
 * onboarding status. It carries Gson SerializedName and Jackson annotations with the same keys, so
 * either library uses the same JSON field names. Jackson builds it through the creator, while Gson
 * sets the final fields by reflection.
 */
package com.zenrevan.android.driverapp.data.auth;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.gson.annotations.SerializedName;

import in.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel;

@SuppressWarnings("unused")
public class RoleApiItem {
  @SerializedName("type")
  private final Role.Type type;
  @SerializedName("uuid")
  private final String uuid;
  @SerializedName("auth_token")
  private final String authToken;
  @SerializedName("mobile")
  private final String mobileNumber;
  @SerializedName("onboarding_status")
  private final OnboardingStatusDataModel onboardingStatus;

  /**
   * Parameters are bound by JSON key rather than by position, and any key missing from the input
   * leaves its value null. onboarding_status is read through the Kotlinx-named deserializer class
   * rather than Jackson's default handling.
   */
  @JsonCreator
  public RoleApiItem(@JsonProperty("uuid") String uuid,
                     @JsonProperty("auth_token") String authToken,
                     @JsonProperty("mobile") String mobileNumber,
                     @JsonProperty("type") Role.Type type,
                     @JsonProperty("onboarding_status")
                     @JsonDeserialize(using = KotlinxOnboardingStatusDataModelDeserializer.class)
                     @JsonSerialize(using = KotlinxOnboardingStatusDataModelSerializer.class)
                         OnboardingStatusDataModel onboardingStatus) {
    this.uuid = uuid;
    this.authToken = authToken;
    this.mobileNumber = mobileNumber;
    this.type = type;
    this.onboardingStatus = onboardingStatus;
  }

  @JsonProperty("auth_token")
  public String getAuthToken() {
    return authToken;
  }

  @JsonProperty("uuid")
  public String getId() {
    return uuid;
  }

  @JsonProperty("mobile")
  public String getMobileNumber() {
    return mobileNumber;
    }

  /**
   * The getter repeats the custom serializer pair, so writing an item uses the same conversion for
   * onboarding_status as reading it.
   */
  @JsonProperty("onboarding_status")
  @JsonDeserialize(using = KotlinxOnboardingStatusDataModelDeserializer.class)
  @JsonSerialize(using = KotlinxOnboardingStatusDataModelSerializer.class)
  public OnboardingStatusDataModel getOnboardingStatus() {
    return onboardingStatus;
    }

  @JsonProperty("type")
  public Role.Type getType() {
    return type;
  }
}
