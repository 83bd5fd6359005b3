/*
 * Supplies DeviceInventoryDetails by copying device id, model and network type from
 * InventoryDetails each time invoke runs, renaming deviceModel to model on the way.
 */
package app.adapters

import com.zenrevan.android.driverapp.util.InventoryDetails
import `in`.porter.driverapp.shared.entities.DeviceInventoryDetails
import root.config.DeviceInventoryProvider

internal class DeviceInventoryMapper(private val inventoryDetails: InventoryDetails) : DeviceInventoryProvider {
    override fun invoke(): DeviceInventoryDetails {
        return DeviceInventoryDetails(
            deviceId = inventoryDetails.deviceId,
            model = inventoryDetails.deviceModel,
            networkType = inventoryDetails.networkType,
        )
    }
}
