/*
 * Answers a suspending yes-or-no check by reading the camera enhanced lifecycle flag from the
 * current remote config.
 */
package app.camera.lifecycle

import analytics3.RemoteConfigRepo
import callback.SuspendBooleanAction

class CameraEnhancedLifecycleProvider(
    private val remoteConfigRepo: RemoteConfigRepo,
) : SuspendBooleanAction {
    override suspend fun invoke(): Boolean = remoteConfigRepo.remoteConfig.cameraEnhancedLifecycleEnabled
}
