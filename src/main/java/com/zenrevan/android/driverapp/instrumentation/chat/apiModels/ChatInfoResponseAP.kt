/*
 * Jackson models for a chat info response: a supported flag, optional details naming the vendor,
 * user, channel and window title, and optional credentials with an access key and expiry. Each
 * property reads and writes the same snake_case key through its creator parameter and getter.
 */
package com.zenrevan.android.driverapp.instrumentation.chat.apiModels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class ChatInfoResponseAP @JsonCreator constructor(
  @param:JsonProperty("supported") @get:JsonProperty("supported") val supported: Boolean,
  @param:JsonProperty("details") @get:JsonProperty("details") val chatDetails: ChatDetailsAP?,
) {

  class CredentialsAP @JsonCreator constructor(
    @param:JsonProperty("access_key") @get:JsonProperty("access_key") val accessKey: String,
    @param:JsonProperty("expires_at") @get:JsonProperty("expires_at") val expiresAt: String,
  ) {
    companion object
  }

  class ChatDetailsAP @JsonCreator constructor(
    @param:JsonProperty("active") @get:JsonProperty("active") val active: Boolean,
    @param:JsonProperty("vendor_type") @get:JsonProperty("vendor_type") val vendorType: VendorType,
    @param:JsonProperty("vendor_user_id") @get:JsonProperty("vendor_user_id") val userId: String,
    @param:JsonProperty("vendor_user_name") @get:JsonProperty("vendor_user_name") val userName: String,
    @param:JsonProperty("channel_url") @get:JsonProperty("channel_url") val channelUrl: String,
    @param:JsonProperty("window_display_name") @get:JsonProperty("window_display_name") val windowDisplayName: String,
    @param:JsonProperty("credentials") @get:JsonProperty("credentials") val credentials: CredentialsAP?,
  ) {
    enum class VendorType {
      /**
       * The JSON value SENDBIRD maps to this constant; with Jackson's default settings any other
       * vendor string fails deserialization.
       */
      @JsonProperty("SENDBIRD")
      Sendbird,
    }

    companion object
  }

  /**
   * Empty companions let companion extensions be declared elsewhere.
   */
  companion object
}
