/*
 * Lists Firestore location modes decoded from config strings.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FirestoreLocationMode {
    /**
     * Every serialized key carries an fs_ prefix that the Kotlin names drop. For example,
     * fs_in_order decodes to in_order.
     */
    @SerialName("fs_off")
    off,
    @SerialName("fs_always")
    always,
    @SerialName("fs_online")
    online,
    @SerialName("fs_in_order")
    in_order
}
