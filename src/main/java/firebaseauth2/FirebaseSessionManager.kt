/*
 * Contract for a session that signs in, giving a nullable result, and signs out.
 */
package firebaseauth2

interface FirebaseSessionManager {

    suspend fun signIn(): String?

    suspend fun signOutSuspended()
}
