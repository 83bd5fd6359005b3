/*
 * Supplies the device model string from Build.MODEL, read again on every call.
 */
package app.device

import android.os.Build

internal object DeviceModelSupplier : () -> Any {
    override fun invoke(): Any = Build.MODEL
}
