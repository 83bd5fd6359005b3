/*
 * Supplies the Firebase auth config as a flow that emits DriverRemoteConfig.FIREBASE_AUTH_CONFIG
 * once for each remote config emission.
 */
package firebaseauth

import analytics3.RemoteConfigRepo
import authconfig.FirebaseAuthConfigStreamProvider
import `in`.porter.driverapp.shared.entities.remoteconfig.DriverRemoteConfig
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config.FirebaseAuthRemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FirebaseAuthConfigStreamProviderImpl(
    private val remoteConfigRepo: RemoteConfigRepo
) : FirebaseAuthConfigStreamProvider {
    override suspend fun getFirebaseAuthConfig(): Flow<FirebaseAuthRemoteConfig> {
        // The emitted remote config is not read; the repository stream only sets when and how
        // often the value goes out.
        return remoteConfigRepo.remoteConfigStream
            .map { remoteConfig ->
                DriverRemoteConfig.FIREBASE_AUTH_CONFIG
            }
    }
}
