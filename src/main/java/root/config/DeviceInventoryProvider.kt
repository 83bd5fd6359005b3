/*
 * Supplies the device's inventory details through a synchronous invoke.
 */
package root.config

import `in`.porter.driverapp.shared.entities.DeviceInventoryDetails

interface DeviceInventoryProvider {
    operator fun invoke(): DeviceInventoryDetails
}
