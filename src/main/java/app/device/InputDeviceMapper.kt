/*
 * Turns an input device into a map with its vendor under the BluetoothInfoReader key and its name
 * under the DeviceNameKey key.
 */
package app.device

internal object InputDeviceMapper : (InputDeviceData) -> Map<String, String> {
    override fun invoke(it: InputDeviceData): Map<String, String> {
        return mapOf(BluetoothInfoReader.get() to it.vendor, DeviceNameKey.get() to it.name)
    }
}
