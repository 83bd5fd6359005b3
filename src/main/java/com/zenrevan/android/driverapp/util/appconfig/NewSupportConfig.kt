package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DTO class to hold the support config against the "new_support_config" key in appConfig.
 *
 * @param [supportType] refers to the type of support.
 * @param [version] refers to the version of the config.
 * @param [configs] refers to the voice support configs.
 * */
data class NewSupportConfig(
    @JsonProperty("support_type") val supportType: String,
    @JsonProperty("version") val version: Int,
    @JsonProperty("configs") val configs: VoiceSupportConfigs
)
