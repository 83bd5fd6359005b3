/*
 * Dagger bindings for Firebase authentication: the shared FirebaseAuth instance, an auth config
 * stream backed by remote config, a token supplier wrapping the session manager, and a token
 * source built on HttpClient. None of the methods is scoped, so each injection gets a fresh
 * wrapper.
 */
package app.di

import com.google.firebase.auth.FirebaseAuth
import analytics3.RemoteConfigRepo
import firebaseauth.FirebaseAuthConfigStreamProviderImpl
import app.firebase.prefs.FirebaseTokenSource
import app.firebase2.HttpFirebaseTokenService
import io.ktor.client.HttpClient
import auth.token.FirebaseTokenSupplier
import auth.token.TokenSupplier
import dagger.Module
import dagger.Provides
import firebaseauth2.FirebaseSessionManager
import authconfig.FirebaseAuthConfigStreamProvider

@Module
class FirebaseAuthModule {
    /**
     * getInstance returns the default app's object, so every injection shares one FirebaseAuth
     * even though this method is unscoped.
     */
    @Provides
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    @Provides
    fun provideFirebaseAuthConfigStreamProvider(
        remoteConfigRepo: RemoteConfigRepo,
    ): FirebaseAuthConfigStreamProvider =
        FirebaseAuthConfigStreamProviderImpl(
            remoteConfigRepo = remoteConfigRepo,
        )

    @Provides
    fun provideFirebaseAuthInitializer(firebaseAuthenticator: FirebaseSessionManager): TokenSupplier = FirebaseTokenSupplier(firebaseAuthenticator)

    @Provides
    fun provideFirebaseTokenService(httpClient: HttpClient): FirebaseTokenSource = HttpFirebaseTokenService(httpClient)
}
