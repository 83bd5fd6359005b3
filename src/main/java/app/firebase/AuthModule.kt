/*
 * Static factories that create the Firebase auth parts: a wrapper over FirebaseAuth, the session
 * manager and the token store. The wrapper and the token store made here are among the inputs the
 * session manager takes, so callers create those first and pass them in. No factory caches its
 * result.
 */
package app.firebase

import android.content.Context
import app.firebase.prefs.FirebasePrefsImpl
import app.firebase.prefs.FirebaseTokenSource
import authconfig.FirebaseAuthConfigStreamProvider
import analytics.Analytics
import com.google.firebase.auth.FirebaseAuth
import firebaseauth2.FirebaseAuthWrapper
import firebaseauth2.FirebaseAuthWrapperImpl
import firebaseauth2.FirebaseAuthenticatorImpl
import firebaseauth2.FirebaseSessionManager
import firebaseauth2.FirebaseTokenStore
import kotlinx.coroutines.CoroutineScope

object AuthModule {
    /**
     * Each call wraps the given FirebaseAuth in a new FirebaseAuthWrapperImpl.
     */
    @JvmStatic
    fun provideFirebaseAuthWrapper(firebaseAuth: FirebaseAuth):FirebaseAuthWrapper{
        return FirebaseAuthWrapperImpl(firebaseAuth)
    }

    /**
     * The authenticator over the token store, the token API, the auth wrapper and the sign-in config.
     */
    @JvmStatic
    fun provideFirebaseAuthenticator(
        firebasePrefs: FirebaseTokenStore,
        firebaseTokenService: FirebaseTokenSource,
        firebaseAuthWrapper: FirebaseAuthWrapper,
        firebaseAuthConfigStreamProvider: FirebaseAuthConfigStreamProvider,
        coroutineScope: CoroutineScope,
        analytics: Analytics,
    ): FirebaseSessionManager = FirebaseAuthenticatorImpl(
        firebasePrefs = firebasePrefs,
        firebaseTokenService = firebaseTokenService,
        firebaseAuthConfigStreamProvider = firebaseAuthConfigStreamProvider,
        firebaseAuthWrapper = firebaseAuthWrapper,
        analytics = analytics,
        coroutineScope = coroutineScope
    )

    /**
     * Every call gives FirebasePrefsImpl the same fixed name, firebase_preferences.
     */
    @JvmStatic
    fun provideFirebasePrefs(context: Context): FirebaseTokenStore = FirebasePrefsImpl(context,"firebase_preferences")
}
