package com.garvatro.components.wallet.data.dto

/**
 * Determines which billing address fields are returned.
 */
enum class Format {
    /**
     * Moshi writes these names as the JSON values, so renaming changes the payload.
     */
    MIN,

    FULL
}
