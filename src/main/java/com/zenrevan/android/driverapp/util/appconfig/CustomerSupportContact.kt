package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DTO class to hold customer support contact details from appConfig
 *
 * @param [type] refer to the contact type whether it is phone number or webview,
 *              all contact types are mentioned in type enum class.
 * @param [value] either has the customer support phone number or webview URL depending upon type.
 *
 * */
class CustomerSupportContact @JsonCreator constructor(
    @JsonProperty("type") val type: Type,
    @JsonProperty("value") val value: String
) {
    /**
     * Jackson maps the JSON "type" string to these exact constant names. With default settings, an
     * unknown value fails deserialization.
     */
    enum class Type {
        PHONE_NUMBER,
        WEBVIEW
    }
}
