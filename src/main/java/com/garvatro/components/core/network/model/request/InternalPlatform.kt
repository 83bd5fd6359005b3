package com.garvatro.components.core.network.model.request

/**
 * The platform the session's request comes from (its name and the library's version).
 */
data class InternalPlatform(
    val name: String,
    val version: String,
)
