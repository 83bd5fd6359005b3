/*
 * Lists the progress states that a training step's step_status value decodes into, matched by
 * constant name.
 */
package `in`.porter.driverapp.shared.root.loggedin.training.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "in.porter.driverapp.shared.root.loggedin.training.data.Status")
enum class Status {
    started, pending, completed
}
