/*
 * Keeps one RichPushController per SdkInstance instance id, creating it lazily on first request
 * and reusing it afterwards.
 */
package rich.notification

import sdk.core.SdkInstance
import java.util.Collections

object ControllerRegistry {

    private val controllersByInstanceId = Collections.synchronizedMap(mutableMapOf<String, RichPushController>())

    internal fun getControllerForInstance(sdkInstance: SdkInstance): RichPushController {
        // The fast path reads the synchronized map without the class lock; only a miss takes the
        // lock and checks again, so two threads racing on a new id share one controller.
        var controller: RichPushController? = controllersByInstanceId[sdkInstance.instanceMeta.instanceId]
        if (controller == null) {
            synchronized(RichPushController::class.java) {
                controller = controllersByInstanceId[sdkInstance.instanceMeta.instanceId]
                if (controller == null) {
                    controller = RichPushController(sdkInstance)
                }
                controllersByInstanceId[sdkInstance.instanceMeta.instanceId] = controller!!
            }
        }

        return controller!!
    }
}
