/*
 * Builds the hidden PowerProfile class by reflection from the held context and returns its battery
 * capacity as a string, such as "3000.0"; reflection failures throw.
 */
package app.device

import android.content.Context

internal class PowerProfileBatteryReader(private val source: ContextHolder) : () -> String? {
    override fun invoke(): String? {
        return Class.forName("com.android.internal.os.PowerProfile")
            .getConstructor(Context::class.java).newInstance(source.context)
            .let { Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity").invoke(it) as Double }.let { "$it" }
    }
}
