/*
 * Contract for signing in to Firebase with a token, returning a user id, and for signing out.
 */
package firebaseauth2

interface FirebaseAuthWrapper {
    suspend fun signInWithToken(firebaseToken: String): String
    suspend fun signOutSuspended()
}
