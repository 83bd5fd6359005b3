/*
 * Jackson-mapped wrapper holding the support contact under the JSON key "contact", for both
 * reading and writing.
 */
package com.zenrevan.android.driverapp.util.app_config

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class CustomerSupportConfig @JsonCreator constructor(
  @param:JsonProperty("contact")
  @get:JsonProperty("contact")
  val contact: CustomerSupportContact
)
