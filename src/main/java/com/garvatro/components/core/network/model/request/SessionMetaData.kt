/*
 * Request data carrying an internal platform value, serialized under the JSON key
 * "internal_platform".
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SessionMetaData(
    @Json(name = "internal_platform")
    val internalPlatform: InternalPlatform
)
