/*
 * Turns Firebase's callback-based sign-in and its sign-out into suspend functions. signInWithToken
 * reuses the uid of a user who is already signed in. Otherwise it signs in with the custom token
 * and suspends until the success or failure listener resumes the coroutine. Firebase errors are
 * wrapped in FirebaseAuthenticationException, while other exceptions pass through unchanged.
 */
package firebaseauth2

import app.dispatchers.DispatcherProvider
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions.FirebaseAuthenticationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import logger.android.logger

/**
 * Wrapper class for FirebaseAuth to simplify suspension logic.
 */
class FirebaseAuthWrapperImpl(
    private val firebaseAuth: FirebaseAuth
) : FirebaseAuthWrapper {

    override suspend fun signInWithToken(firebaseToken: String): String {
        // suspendCoroutine waits for one resume or resumeWithException below, and resuming a
        // second time would throw.
        return suspendCoroutine { continuation ->
            when (firebaseAuth.currentUser) {
                // With no current user, a fresh sign-in with the token is needed.
                null -> {
                    firebaseAuth.signInWithCustomToken(firebaseToken)
                        .addOnSuccessListener { authResult ->
                            val user = authResult.user
                            if (user != null) {
                                continuation.resume(user.uid)
                                logger().debug(
                                    message = { "FirebaseUID is ${user.uid}" },
                                    tag = "FirebaseAuthWrapperImpl"
                                )
                            } else {
                                // A successful task that carries no user still fails the call
                                // instead of returning a uid.
                                continuation.resumeWithException(
                                    Exception("Firebase user is null")
                                )
                            }
                        }
                        .addOnFailureListener { exception ->
                            val exceptionToPass =
                                if (exception is FirebaseException) {
                                    // Firebase errors keep their message, or a fixed fallback when
                                    // it is null, and the original exception as cause.
                                    FirebaseAuthenticationException(
                                        exception.message ?: "Firebase sign-in failed",
                                        cause = exception
                                    )
                                } else {
                                    exception
                                }
                            continuation.resumeWithException(exceptionToPass)
                        }
                }
                else -> {
                    // An existing session returns its uid directly, so the token argument is not
                    // used here.
                    firebaseAuth.currentUser?.let { user ->
                        continuation.resume(user.uid)
                    }
                }
            }
        }
    }

    override suspend fun signOutSuspended() {
        // Sign-out runs on the IO dispatcher, off the caller's thread.
        withContext(DispatcherProvider.ioDispatcher) {
            firebaseAuth.signOut()
        }
    }
}
