/*
 * Routes in-app requests from callers to an SdkInstance. A click listener is stored in that
 * instance's cache, and show requests go to its controller's showInAppIfPossible. The listener
 * setter and the one-argument showInApp use the default instance, while the other showInApp looks
 * one up by app id. The constructor is private, so the only way to get this object is through
 * getInstance, which hands out one shared helper.
 */
package app.inapp2

import android.content.Context
import app.messaging.callbacks.InAppClickListener
import app.registry.SdkInstanceManager
import logger.Logger
import model.SdkInstance
import provider.InAppInstanceProvider

internal class InAppHelper private constructor() {
    private val tag = "InApp_8.7.0_MoEInAppHelper"

    private fun setListenerForInstance(sdkInstance: SdkInstance, listener: InAppClickListener?) {
        // Passing null replaces any listener held in the cache with null.
        InAppInstanceProvider.getCacheForInstance(sdkInstance).clickActionListener = listener
    }

    private fun showInAppForInstance(sdkInstance: SdkInstance, context: Context) {
        InAppInstanceProvider.getControllerForInstance(sdkInstance).showInAppIfPossible(context)
    }

    fun setClickActionListener(listener: InAppClickListener?) {
        // Unlike showInApp, a missing default instance makes this return without logging, so the
        // listener is dropped.
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return
        setListenerForInstance(sdkInstance, listener)
    }

    fun showInApp(context: Context) {
        val sdkInstance = SdkInstanceManager.getDefaultInstance()
        if (sdkInstance == null) {
            Logger.print { "$tag showInApp() : Instance not initialised, cannot process further" }
            return
        }
        showInAppForInstance(sdkInstance, context)
    }

    /**
     * Lets a caller target a specific instance by app id instead of the default one; an unknown id
     * logs and returns.
     */
    fun showInApp(context: Context, appId: String) {
        val instanceForAppId = SdkInstanceManager.getInstanceForAppId(appId)
        if (instanceForAppId == null) {
            Logger.print { "$tag showInApp() : Instance not initialised, cannot process further" }
            return
        }
        showInAppForInstance(instanceForAppId, context)
    }

    companion object {
        private var instance: InAppHelper? = null

        fun getInstance(): InAppHelper {
            // Checks again inside the lock so that two threads which both saw null create only one
            // helper.
            return instance ?: synchronized(InAppHelper::class.java) {
                instance ?: InAppHelper().also { instance = it }
            }
        }
    }
}
