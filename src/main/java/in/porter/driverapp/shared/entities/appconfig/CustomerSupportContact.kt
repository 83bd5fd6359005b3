/*
 * Pairs a contact string with its Type, which is serialized by enum constant name.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.Serializable

@Serializable
data class CustomerSupportContact(
    val type: Type,
    val value: String
) {
    @Serializable
    enum class Type {
        PHONE_NUMBER,
        WEBVIEW
    }
}
