/*
 * Contract to check support availability and connect from a named screen.
 */
package customersupport

import kotlin.coroutines.CoroutineContext

interface CustomerSupportLauncher {
    fun isCustomerSupportAvailable(): Boolean
    fun connect(screenName: String, coroutineContext: CoroutineContext)
}
