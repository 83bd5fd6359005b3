/*
 * Immutable holder for the single message field of a JSON response, bound by Jackson through the
 * annotated constructor and getter.
 */
package com.zenrevan.android.driverapp.http.help;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SuffOrdersResponse {

  private final String message;

  @JsonCreator
  public SuffOrdersResponse(@JsonProperty("message") String message) {
    this.message = message;
  }

  @JsonProperty("message")
  public String getMessage() {
    return message;
  }

}
