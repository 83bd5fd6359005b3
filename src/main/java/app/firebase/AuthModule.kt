package app.firebase

import android.content.Context
import app.firebase.prefs.FirebasePrefsImpl
import app.firebase.prefs.FirebaseTokenSource
import app.firebase.authconfig.FirebaseAuthConfigStreamProvider
import analytics.Analytics
import com.google.firebase.auth.FirebaseAuth
import firebaseauth2.FirebaseAuthWrapper
import firebaseauth2.FirebaseAuthWrapperImpl
import firebaseauth2.FirebaseAuthenticatorImpl
import firebaseauth2.FirebaseSessionManager
import firebaseauth2.FirebaseTokenStore
import kotlinx.coroutines.CoroutineScope

object AuthModule {
    @JvmStatic
    fun provideFirebaseAuthWrapper(firebaseAuth: FirebaseAuth):FirebaseAuthWrapper{
        return FirebaseAuthWrapperImpl(firebaseAuth)
    }

    /**
     * Parameter names differ from the target's: firebasePrefs is passed as firebaseTokenStore and
     * the config stream provider as firebaseProfileProvider.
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
        firebaseTokenStore = firebasePrefs,
        firebaseTokenService = firebaseTokenService,
        firebaseProfileProvider = firebaseAuthConfigStreamProvider,
        firebaseAuthWrapper = firebaseAuthWrapper,
        analytics = analytics,
        coroutineScope = coroutineScope
    )

    /**
     * Each call creates a new FirebasePrefsImpl with the fixed name "firebase_preferences".
     */
    @JvmStatic
    fun provideFirebasePrefs(context: Context): FirebaseTokenStore = FirebasePrefsImpl(context,"firebase_preferences")
}
