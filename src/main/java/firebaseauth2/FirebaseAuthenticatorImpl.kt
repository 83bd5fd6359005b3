/*
 * Signs in to Firebase with a token taken from a local store or fetched from a token source,
 * retrying with exponential backoff when the config stream allows it. signIn reads the config to
 * choose one attempt or the retry path. The first attempt (index 0) prefers the cached token,
 * while later attempts fetch a fresh token and cache it. Sign-in and null-token failures are
 * logged, handed to RecordingExceptionHandler and turned into a null result; other exceptions
 * propagate. Sign-out is passed straight to the wrapper.
 */
package firebaseauth2

import authconfig.FirebaseAuthConfigStreamProvider
import app.common.RecordingExceptionHandler
import app.firebase.prefs.FirebaseTokenSource
import kotlinx.coroutines.CoroutineName
import app.session3.PorterSessionManager
import app.util7.runWithExponentialBackOff
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import logger.android.LoggerProvider
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions.FirebaseFetchTokenAPIException
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions.FirebaseSignInException
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions.NullFirebaseTokenException
import analytics.Analytics

class FirebaseAuthenticatorImpl(
    private val firebasePrefs: FirebaseTokenStore,
    private val firebaseTokenService: FirebaseTokenSource,
    private val firebaseAuthConfigStreamProvider: FirebaseAuthConfigStreamProvider,
    private val firebaseAuthWrapper: FirebaseAuthWrapper,
    private val analytics: Analytics,
    coroutineScope: CoroutineScope
) : FirebaseSessionManager, CoroutineScope {

    /**
     * Because the caller's context is added after Dispatchers.Default, a dispatcher in that
     * context replaces Default; the caller's Job is shared as well, so cancelling the passed scope
     * also cancels this one.
     */
    private val scope = CoroutineScope(Dispatchers.Default + coroutineScope.coroutineContext + CoroutineName("FirebaseAuthenticator"))

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private fun fetchTokenErrorMessage() = "Failed to fetch token from API"

    // Returns the fetched token even if caching it fails; null only if fetching itself failed.
    private suspend fun fetchTokenFromAPI(): String? {
        var newToken: String? = null
        try {
            newToken = firebaseTokenService.getToken()
            firebasePrefs.setFirebaseToken("firebase-token", newToken)
        } catch (e: Exception) {
            logger.error(e, message = { fetchTokenErrorMessage() }, tag = "FirebaseAuthenticatorImpl")
            // Nothing is rethrown, so a failed fetch reaches callers as a null token.
            RecordingExceptionHandler(FirebaseFetchTokenAPIException("Error fetching token from API.", e))
        }
        return newToken
    }

    private suspend fun getToken(retryIndex: Int): String?{
        // Any retry index other than zero skips the cache, so each later attempt uses a newly
        // fetched token.
        if (retryIndex != 0){
            return fetchTokenFromAPI()
        }

        // An empty cached string is not null, so it is returned without a fetch; the isNullOrEmpty
        // checks in both sign-in paths then reject it.
        return firebasePrefs.getFirebaseToken("firebase-token") ?: fetchTokenFromAPI()
    }

    private suspend fun shouldRetrySignIn(): Boolean {
        // first() takes only the current config emission and suspends until the stream emits one.
        return firebaseAuthConfigStreamProvider.getFirebaseAuthConfig().first().isFirebaseSignInRetryAllowed
    }

    private fun signInFailureMessage(): String = "Sign-in failed."

    private fun signInFailureLogMessage(): String = "Sign-in failed."

    private fun retryMessage(retry:Int): String = "Failed to retrieve Firebase token on retry $retry"

    private suspend fun signInWithRetries() : String?{

        // The config stream is collected once for each of these three values.
        val baseDelay = firebaseAuthConfigStreamProvider.getFirebaseAuthConfig().first().baseDelay
        val maxRetry = firebaseAuthConfigStreamProvider.getFirebaseAuthConfig().first().maxRetries
        val factor = firebaseAuthConfigStreamProvider.getFirebaseAuthConfig().first().exponentialFactor

        return runWithExponentialBackOff(
            { retry ->
                val firebaseToken = getToken(retry)
                if(firebaseToken.isNullOrEmpty()) {
                    logger.error(message = { retryMessage(retry) }, tag = "FirebaseAuthenticatorImpl")
                    RecordingExceptionHandler(NullFirebaseTokenException("Firebase token is null during sign-in attempt"))
                    // The throw marks this attempt as failed; if it propagates out of
                    // runWithExponentialBackOff, signIn's catch turns it into null.
                    throw NullFirebaseTokenException("Firebase token is null during sign-in attempt")
                }
                signInWithToken(firebaseToken)
            },
            maxRetry,
            baseDelay,
            factor
        )
    }

    private suspend fun signInWithToken(firebaseToken: String): String? {
        return firebaseAuthWrapper.signInWithToken(firebaseToken)
    }

    override suspend fun signIn(): String? {
        // The session is started before the config is read, so it is started even when sign-in
        // later fails.
        PorterSessionManager.startComponentSession("FireBaseAuthentication")
        try {
            return if (shouldRetrySignIn()) {
                signInWithRetries()
            } else {
                val firebaseToken = getToken(0)
                // Unlike the retry path, this path neither logs nor throws; it records the error
                // and returns null directly.
                if(firebaseToken.isNullOrEmpty()){
                    RecordingExceptionHandler(
                        NullFirebaseTokenException("Firebase token is null during sign-in attempt")
                    )
                    return null
                }
                signInWithToken(firebaseToken)
            }
        } catch (e: FirebaseSignInException) {
            logger.error(e, message = { signInFailureMessage() }, tag = "FirebaseAuthenticatorImpl")
            RecordingExceptionHandler(FirebaseSignInException("Firebase sign in failed", e))
        } catch (e: NullFirebaseTokenException) {
            logger.error(e, message = { signInFailureLogMessage() }, tag = "FirebaseAuthenticatorImpl")
            RecordingExceptionHandler(NullFirebaseTokenException("Firebase sign in failed"))
        }
        // Reached only after one of the two catch blocks has handled a failure.
        return null
    }

    override suspend fun signOutSuspended(){
        firebaseAuthWrapper.signOutSuspended()
    }

    companion object : LoggerProvider
}
