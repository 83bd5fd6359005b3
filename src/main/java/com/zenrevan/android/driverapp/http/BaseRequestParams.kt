/*
 * Holds the fields shared by outgoing requests, each serialized by Gson under the snake_case key
 * given in its SerializedName annotation.
 */
package com.zenrevan.android.driverapp.http

import com.google.gson.annotations.SerializedName
import java.util.UUID

open class BaseRequestParams(
  @SerializedName("auth_token")
  private val authToken: String,
  @SerializedName("msisdn")
  private val msisdn: String,
  @SerializedName("driver_timestamp")
  private val driverTimestamp: Long,
  @SerializedName("version")
  private val version: Int,
  @SerializedName("version_name")
  private val versionName: String,
  @SerializedName("client_request_uuid")
  private val clientRequestUuid: String
) {
  /**
   * Callers need only supply a token and msisdn; each construction stamps the current time in
   * milliseconds, fixed version values and a freshly generated random UUID, so every instance gets
   * its own request id.
   */
  constructor(
    authToken: String,
    msisdn: String
  ) : this(
    authToken = authToken,
    msisdn = msisdn,
    driverTimestamp = System.currentTimeMillis(),
    version = 528,
    versionName = "5.134.3",
    clientRequestUuid = UUID.randomUUID().toString()
  )
}
