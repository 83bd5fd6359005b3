package com.zenrevan.android.driverapp.util.appconfig

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * DTO to hold consent info
 *
 * @param [consentText] refers to the consent text.
 * @param [docUUIDS] refer to the document UUIDs.
 * */
data class ConsentInfo @JsonCreator constructor(
    @JsonProperty("consent_text") val consentText: String,
    @JsonProperty("doc_uuids") val docUUIDS: List<String>
)
