/*
 * Immutable holder for the single token field of a JSON response, bound by Jackson through the
 * annotated constructor and getter.
 */
package com.zenrevan.android.driverapp.http.firebase;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TokenResponse {

  private final String token;

  @JsonCreator
  public TokenResponse(@JsonProperty("token") String token) {
    this.token = token;
  }

  @JsonProperty("token")
  public String getToken() {
    return token;
  }

}
