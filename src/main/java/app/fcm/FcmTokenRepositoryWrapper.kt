package app.fcm

import app.apprunning.TokenUpdater

/**
 * Lets shared code that only knows TokenUpdater ask for the push token to be uploaded again.
 */
class FcmTokenRepositoryWrapper(
    private val fcmTokenRepository: FcmTokenRepository
) : TokenUpdater {
    override fun updateToken() {
        fcmTokenRepository.uploadFreshToken()
    }
}
