/*
 * Serializable record pairing an id with an Attributes value, which must itself be serializable.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.datatnc

import kotlinx.serialization.Serializable

@Serializable
data class UserAgreedDoc(
    val id: Int,
    val attributes: Attributes,
)
