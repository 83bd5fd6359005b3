/*
 * Serializable document record holding a numeric id and its attributes.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.datatnc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentData(
    val id: Int,
    @SerialName("attributes")
    val documentAttributes: DocumentAttributes,

    )
