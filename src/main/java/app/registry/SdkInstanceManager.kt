/*
 * Keeps a process-wide registry of SDK instances keyed by instance id, capped at five, plus a
 * separately tracked default instance. Only addInstanceIfPossible takes the lock, so its capacity
 * check, default swap and insert happen as one step. Reads skip the lock and go straight to the
 * concurrent map or the volatile default field.
 */
package app.registry

import model.SdkInstance
import logger.Logger
import java.util.concurrent.ConcurrentHashMap

object SdkInstanceManager {

    private val lock = Any()

    private val instances: MutableMap<String, SdkInstance> = ConcurrentHashMap()

    @Volatile
    private var defaultInstance: SdkInstance? = null

    private fun hasInstanceCapacity(): Boolean {
        // The count is taken before any old default is removed, so with five entries stored even a
        // new default instance is refused.
        return instances.size < 5
    }

    internal fun addInstanceIfPossible(sdkInstance: SdkInstance): Boolean {
        synchronized(lock) {
            Logger.print {
                "Core_SdkInstanceManager addInstanceIfPossible() Current Instance Count: ${instances.size}"
            }
            Logger.print {
                "Core_SdkInstanceManager addInstanceIfPossible() Is default instance initialised? ${getDefaultInstance() != null}"
            }
            Logger.print {
                "Core_SdkInstanceManager addInstanceIfPossible() Is incoming instance default? ${sdkInstance.instanceMeta.isDefaultInstance}"
            }
            if (hasInstanceCapacity()) {
                if (sdkInstance.instanceMeta.isDefaultInstance) {
                    // A new default instance replaces the previous default one
                    defaultInstance?.let {
                        // The old default leaves under its own id. If the new default has the same
                        // id, the put below stores it again.
                        instances.remove(it.instanceMeta.instanceId)
                    }
                    defaultInstance = sdkInstance
                }
                instances[sdkInstance.instanceMeta.instanceId] = sdkInstance
                return true
            }
            Logger.print {
                "Core_SdkInstanceManager addInstanceIfPossible() Ignoring instance max limit reached."
            }
            return false
        }
    }

    /**
     * Returns the live map itself, so callers see later additions and removals.
     */
    fun getAllInstances() = instances

    fun getDefaultInstance() = defaultInstance

    fun getInstanceForAppId(appId: String) = instances[appId]

    /**
     * A null id means the default instance. An id that is not registered yields null.
     */
    fun getSdkInstance(appId: String?): SdkInstance? {
        return if (appId == null) {
            getDefaultInstance()
        } else {
            getInstanceForAppId(appId)
        }
    }
}
