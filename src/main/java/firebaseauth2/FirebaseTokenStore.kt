/*
 * Contract for reading and writing Firebase tokens by string key, where a read may yield null.
 */
package firebaseauth2

interface FirebaseTokenStore {
    suspend fun getFirebaseToken(key: String): String?
    suspend fun setFirebaseToken(key: String, value: String)
}
