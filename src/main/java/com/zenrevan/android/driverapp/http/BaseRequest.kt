/*
 * Base JSON body for HTTP requests, carrying an auth token, msisdn, client timestamp, app version
 * fields and a random UUID for each instance. The secondary constructors use the current time and
 * fixed version values, or read the token and number from AppState.
 */
package com.zenrevan.android.driverapp.http

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import app.prefs4.AppState
import java.util.UUID

open class BaseRequest @JsonCreator constructor(
  @get:JsonProperty("auth_token") val authToken: String,
  @get:JsonProperty("msisdn") val msisdn: String,
  @get:JsonProperty("driver_timestamp") open val driverTimestamp: Long,
  @get:JsonProperty("version") val version: Int,
  @get:JsonProperty("version_name") val versionName: String
) {

  /**
   * A new UUID is generated for each instance, so every request object, including subclasses, gets
   * its own id.
   */
  @get:JsonProperty("client_request_uuid") val clientRequestUuidField: String = UUID.randomUUID().toString()

  /**
   * The timestamp is epoch milliseconds, taken when the object is built.
   */
  constructor(authToken: String, msisdn: String) : this(
    authToken,
    msisdn,
    System.currentTimeMillis(),
    528,
    "5.134.3"
  )

  /** Reads the token and number from the stored login. */
  constructor(appState: AppState) : this(appState.authTokenForNonSuspened, appState.msisdnForNonSuspended)

  companion object
}
