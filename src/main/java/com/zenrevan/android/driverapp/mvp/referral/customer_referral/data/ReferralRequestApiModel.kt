/*
 * Jackson creates this from a JSON object whose "contact" field fills referralContact through the
 * annotated constructor.
 */
package com.zenrevan.android.driverapp.mvp.referral.customer_referral.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ReferralRequestApiModel @JsonCreator constructor(
    @JsonProperty("contact") val referralContact: String
)
