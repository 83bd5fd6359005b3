package app.firebase.prefs

interface FirebaseTokenSource {
    /**
     * Suspending lookup that may return null.
     */
    suspend fun getToken(): String?
}
