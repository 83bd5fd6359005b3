/*
 * Models a feature flag with optional Android and iOS settings and a description.
 */
package `in`.porter.kmputils.commons.data.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a null default, so keys missing from the input decode as null.
 */
@Serializable
data class FeatureFlagConfig(
    @SerialName("android")
    val androidConfig: PlatformConfig? = null,

    @SerialName("ios")
    val iosConfig: PlatformConfig? = null,

    val description: String? = null
)
