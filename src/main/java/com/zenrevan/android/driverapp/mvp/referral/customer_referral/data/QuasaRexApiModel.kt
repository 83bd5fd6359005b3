/*
 * Jackson builds this from JSON through the annotated constructor: "contact" is required text, and
 * "error" may be null.
 */
package com.zenrevan.android.driverapp.mvp.referral.customer_referral.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class QuasaRexApiModel @JsonCreator constructor(
    @JsonProperty("contact") val referralContact: String,
    @JsonProperty("error") val error: String?
)
