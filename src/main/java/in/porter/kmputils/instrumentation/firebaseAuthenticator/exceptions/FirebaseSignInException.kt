/*
 * Internal exception for sign-in failures, forwarding message and nullable cause to Exception.
 */
package `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions

internal class FirebaseSignInException(message: String, cause: Throwable?) : Exception(message, cause)
