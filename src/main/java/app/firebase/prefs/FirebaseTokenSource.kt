package app.firebase.prefs

interface FirebaseTokenSource {
    /**
     * Suspending lookup; a failed request throws.
     */
    suspend fun getToken(): String
}
