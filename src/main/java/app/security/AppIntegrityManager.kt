/*
 * Builds an app integrity result and uploads it. The device id goes to the integrity API to fetch
 * challenge info, and the use case turns that response into a result. invoke then uploads the
 * result. Calling generateToken alone skips both the config check and the upload.
 */
package app.security

import integrity.AppIntegrityApi
import app.deviceid.DeviceIdProvider
import app.integrity2.AppIntegrityUseCase
import `in`.porter.kmputils.security.entities.AppIntegrityResult
import logger.android.LoggerProvider

internal class AppIntegrityManager(
    private val getDeviceId: DeviceIdProvider,
    private val appIntegrityService: AppIntegrityApi,
    private val generateAppIntegrityResult: AppIntegrityUseCase,
    private val configProvider: ConfigProvider2
) : IntegrityTask {

    suspend fun generateToken(): AppIntegrityResult {
        val deviceId = getDeviceId()
        val challengeResponse = appIntegrityService.fetchInfo(deviceId)
        return generateAppIntegrityResult(challengeResponse)
    }

    override suspend operator fun invoke() {
        // The config is read again on every call, so a change to the enabled flag applies from the
        // next run.
        if (configProvider().enabled.not()) {
            return
        }

        val result = generateToken()
        appIntegrityService.uploadAppIntegrityResult(result)
    }

    private companion object : LoggerProvider
}
