/*
 * Ends a call by calling non-public telephony methods through reflection. It first tries the
 * single-SIM interface obtained from TelephonyManager. If that throws, it tries a multi-SIM
 * interface, first for slot 0 and then for slot 1. Two helpers look up a declared method by name,
 * make it accessible and invoke it. A true result means only that one path finished without an
 * exception.
 */
package app.calls

import android.content.Context
import android.telephony.TelephonyManager

internal class TelephonyCallRejector(context: Context) : CallRejector {

    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Throws(Exception::class)
    private fun invokeNoArgMethod(target: Any, methodName: String): Any? {
        // getDeclaredMethod sees only methods declared on the runtime class itself, not inherited
        // ones, and throws NoSuchMethodException when the name is absent.
        val method = target::class.java.getDeclaredMethod(methodName)
        method.isAccessible = true
        return method.invoke(target)
    }

    /**
     * Example: an argument of 0 is boxed as Integer, whose primitive type is int, so endCall(int)
     * is matched rather than endCall(Integer).
     */
    @Throws(Exception::class)
    private fun invokeMethod(target: Any, name: String, vararg parameters: Any): Any? {
        // Parameter types are taken from the arguments' runtime classes, using primitive types for boxed values.
        val method = target::class.java.getDeclaredMethod(name, *parameters.map { it::class.javaPrimitiveType ?: it::class.java }.toTypedArray())
        method.isAccessible = true
        return method.invoke(target, *parameters)
    }

    override fun reject(): Boolean {
        try {
            // Hidden ITelephony API
            val subTelephonyObject = invokeNoArgMethod(telephonyManager, "getITelephony")
            if (subTelephonyObject != null) {
                invokeNoArgMethod(subTelephonyObject, "endCall")
            }
            // This line is also reached when getITelephony returned null and nothing was ended.
            return true
        } catch (method1: Exception) {
            try {
                // Fallback for multi-SIM telephony: try the first SIM, then the second
                val subTelephonyMSimObject = invokeNoArgMethod(telephonyManager, "getITelephonyMSim")
                if (subTelephonyMSimObject != null) {
                    // The result is compared with false, so a null or non-Boolean result from slot
                    // 0 does not lead to a slot 1 attempt; only an explicit false does.
                    if (invokeMethod(subTelephonyMSimObject, "endCall", 0) == false) {
                        invokeMethod(subTelephonyMSimObject, "endCall", 1)
                    }
                    // Returns true once slot 0, or slot 1 as well, has been tried, whatever slot 1
                    // returned.
                    return true
                }
            } catch (method3: Exception) {
            }
        }
        // Reached when the multi-SIM object is null or any fallback call throws.
        return false
    }
}
