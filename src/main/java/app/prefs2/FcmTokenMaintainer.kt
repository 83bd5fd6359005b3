package app.prefs2

/**
 * Keeps track of the FCM token that was last uploaded.
 */
interface FcmTokenMaintainer: FcmTokenSource {

    /**
     * Persists the token and also emits it to fcmTokenStream.
     */
    suspend fun saveUploadedToken(token: String)

}
