/*
 * Names the two ways training can be delivered, encoded by constant name.
 */
package `in`.porter.driverapp.shared.root.loggedin.training.data

import kotlinx.serialization.Serializable

@Serializable
enum class TrainingMode {
    online, class_room
}
