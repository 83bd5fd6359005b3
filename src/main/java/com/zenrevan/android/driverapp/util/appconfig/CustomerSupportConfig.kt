package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DTO class to hold the customer support config from appConfig.
 *
 * @param [contact] refers to the customer support contact.
 * @param [version] refers to the version of the config.
 * */
class CustomerSupportConfig @JsonCreator constructor(
    @JsonProperty("contact") val contact: CustomerSupportContact,
    @JsonProperty("version") val version: Int,
    @JsonProperty("new_support_config") val newSupportConfig: NewSupportConfig?
)
