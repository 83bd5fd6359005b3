/*
 * Jackson reads the "enabled" property as a type id and picks the subclass from it. [Enabled]
 * carries only the act_as_helper flag, and [DisabledConfig] is a single object with no fields.
 */
package com.zenrevan.android.driverapp.ui.helper_support.domain

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

/**
 *   Config for acting as a helper.
 *   The "enabled" property selects the subtype: [Enabled] for "true", [DisabledConfig] for "false".
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = "true", value = ActAsHelperConfigV1.Enabled::class),
    JsonSubTypes.Type(name = "false", value = ActAsHelperConfigV1.DisabledConfig::class)
)
/**
 * The type id is a property placed alongside the others. For example, enabled "true" with
 * act_as_helper false gives Enabled(actingAsHelper = false).
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "enabled", use = JsonTypeInfo.Id.NAME)
internal sealed class ActAsHelperConfigV1(open val enabled: Boolean) {

    @JsonTypeName("true")
    data class Enabled
    @JsonCreator
    constructor(@JsonProperty("act_as_helper") @get:JsonProperty("act_as_helper") val actingAsHelper: Boolean) : ActAsHelperConfigV1(true)

    @JsonTypeName("false")
    object DisabledConfig : ActAsHelperConfigV1(false)

    companion object
}
