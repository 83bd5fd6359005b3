/*
 * Holds an optional PushAmpHandler, loaded by reflection when the object is first initialised, and
 * forwards clear, init, app-open and logout calls to it. If loading fails, the handler stays null,
 * every forwarding call does nothing, and getModuleInfo returns an empty list.
 */
package app.pelrotro

import android.content.Context
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.push.pushamp.PushAmpHandler
import sdk.SdkInstance
import logger.Logger2

internal object PelroTroManager {
    private var pelroTroHandler: PushAmpHandler? = null

    init {
        loadHandler()
    }

    private fun loadHandler() {
        try {
            // Class.forName throws when the module is not on the classpath. Catching Throwable
            // also covers a failed instantiation or cast, and in each of these cases the handler
            // is left null.
            pelroTroHandler = Class.forName("com.moengage.pelrotro.internal.PelroTroHandlerImpl")
                .newInstance() as PushAmpHandler
        } catch (throwable: Throwable) {
            Logger2.print(3) {
                "Core_PelroTroManager loadHandler() : Push Amp Module not found."
            }
        }
    }

    internal fun clearData(context: Context, sdkInstance: SdkInstance) {
        pelroTroHandler?.clearData(context, sdkInstance)
    }

    internal fun getModuleInfo(): List<ModuleInfo> = pelroTroHandler?.moduleInfo ?: emptyList()

    internal fun initialiseModule(context: Context) {
        pelroTroHandler?.initialise(context)
    }

    internal fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        pelroTroHandler?.onAppOpen(context, sdkInstance)
    }

    internal fun onLogout(context: Context, sdkInstance: SdkInstance) {
        pelroTroHandler?.onLogout(context, sdkInstance)
    }
}
