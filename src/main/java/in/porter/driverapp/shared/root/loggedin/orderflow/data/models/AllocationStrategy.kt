/*
 * Serializable order allocation mode, either sequential or parallel, encoded by its constant
 * names.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models

import kotlinx.serialization.Serializable

@Serializable
enum class AllocationStrategy {
    sequential, parallel
}
