/*
 * Serializable value that pairs a flash identifier with a header key.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig.domain

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class FlashInfo(val flashId: String,
                     val headerKey: String)
