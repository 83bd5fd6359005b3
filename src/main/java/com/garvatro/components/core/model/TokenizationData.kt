package com.garvatro.components.core.model

import com.squareup.moshi.JsonClass

/**
 * Holds the token string, which is required and cannot be null.
 */
@JsonClass(generateAdapter = true)
internal data class TokenizationData(
    val token: String,
)
