// Stand-in for the in-app messaging SDK's per-instance registry of its in-app controller and cache,
// which are in no file of the tree (the SDK's display layer is out, see the README): only the members
// that app.inapp2.InAppHelper calls. One controller and one cache per SDK instance id; with no display
// layer, the controller shows nothing.
package provider

import android.content.Context
import app.messaging.callbacks.InAppClickListener
import model.SdkInstance

object InAppInstanceProvider {
    private val caches = mutableMapOf<String, InAppCache>()
    private val controllers = mutableMapOf<String, InAppController>()

    fun getCacheForInstance(sdkInstance: SdkInstance): InAppCache =
        synchronized(caches) { caches.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppCache() } }

    fun getControllerForInstance(sdkInstance: SdkInstance): InAppController =
        synchronized(controllers) { controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppController() } }
}

class InAppCache {
    var clickActionListener: InAppClickListener? = null
}

class InAppController {
    fun showInAppIfPossible(context: Context) {}
}
