/*
 * Request data holding a device session id, serialized as "device_session_id" by a generated
 * adapter.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Risk(
    @Json(name = "device_session_id")
    val deviceSessionId: String,
)
