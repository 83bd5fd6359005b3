/*
 * Lists each input device the input manager reports as an InputDeviceData of its name and its
 * vendor id as a string; a missing manager, device or name throws NullPointerException.
 */
package app.device

internal class InputDeviceLister(
    private val owner: InputManagerHolder,
) : () -> Any? {
    override fun invoke(): Any? {
        return owner.inputManager!!.inputDeviceIds
            .map { deviceId ->
                val inputDevice = owner.inputManager!!.getInputDevice(deviceId)!!
                InputDeviceData(
                    inputDevice.name!!,
                    inputDevice.vendorId.toString(),
                )
            }
    }
}
