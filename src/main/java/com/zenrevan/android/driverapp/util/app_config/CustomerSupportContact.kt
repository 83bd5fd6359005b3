/*
 * Jackson-mapped support contact: a "type" of PHONE_NUMBER or WEBVIEW plus its string "value",
 * read and written under those keys.
 */
package com.zenrevan.android.driverapp.util.app_config

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class CustomerSupportContact @JsonCreator constructor(@param:JsonProperty("type") @get:JsonProperty("type") val type: Type, @param:JsonProperty("value") @get:JsonProperty("value") val value: String) {
  enum class Type { PHONE_NUMBER, WEBVIEW }
}
