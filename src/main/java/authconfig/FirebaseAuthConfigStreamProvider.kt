package authconfig

import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config.FirebaseAuthRemoteConfig
import kotlinx.coroutines.flow.Flow

/**
 * The Firebase sign-in settings (retries, delay, factor), as the authenticator reads them from the
 * remote config.
 */
interface FirebaseAuthConfigStreamProvider {
    suspend fun getFirebaseAuthConfig(): Flow<FirebaseAuthRemoteConfig>
}
