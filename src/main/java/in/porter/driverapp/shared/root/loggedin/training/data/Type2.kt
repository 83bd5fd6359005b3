/*
 * Lists the kinds of content a training step holds, decoded from its type field by name.
 */
package `in`.porter.driverapp.shared.root.loggedin.training.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "in.porter.driverapp.shared.root.loggedin.training.data.Type")
enum class Type {
    video, dummy_order, wallet_training
}
