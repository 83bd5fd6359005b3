/*
 * Holds onboardee identity, read from and written to JSON under snake_case names; role type and
 * uuid may be null, while the external id is non-null.
 */
package com.zenrevan.android.driverapp.data.auth

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class OnboardeeDetails @JsonCreator constructor(
  @param:JsonProperty("onboardee_role_type") @get:JsonProperty("onboardee_role_type") val roleType : String?,
  @param:JsonProperty("onboardee_role_uuid") @get:JsonProperty("onboardee_role_uuid") val roleUuid : String?,
  @param:JsonProperty("onboardee_external_id") @get:JsonProperty("onboardee_external_id") val id: String
)
