package integrity

import `in`.porter.kmputils.security.entities.AppIntegrityInfo
import `in`.porter.kmputils.security.entities.AppIntegrityResult

/**
 * The backend's app-integrity calls: the challenge for a device, and the upload of its result.
 */
interface AppIntegrityApi {
    suspend fun fetchInfo(deviceId: String): AppIntegrityInfo

    suspend fun uploadAppIntegrityResult(appIntegrityResult: AppIntegrityResult)
}
