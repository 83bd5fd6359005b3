/*
 * Models a JSON payload whose "signed_url" object, which may be null, wraps one url string.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryNoteSignedUrl(
    @SerialName("signed_url")
    val signedUrl: SignedUrl?
) {
    /**
     * Decoding fails if the nested object has no url, since the field has no default.
     */
    @Serializable
    data class SignedUrl(val url: String)
}
