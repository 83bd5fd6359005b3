/*
 * Serializable envelope that nests one DocumentData under the key data.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.datatnc

import kotlinx.serialization.Serializable

@Serializable
data class DocumentWrapper(
    val data: DocumentData,
)
