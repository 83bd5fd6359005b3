package app.fcm

/**
 * The push token's upload to the backend: started once for the session, re-run on demand, and
 * forced when the push service hands over a new token.
 */
interface FcmTokenRepository {
    suspend fun init()

    suspend fun forceUpload(registrationId: String)

    fun uploadFreshToken()
}
