/*
 * Serializable contact of name and mobile, with isNewNumber defaulting to false.
 */
package `in`.porter.kmputils.instrumentation.contacts.entities

import kotlinx.serialization.Serializable

@Serializable
data class PorterContact(
    val name: String,
    val mobile: String,
    val isNewNumber: Boolean = false
)
