/*
 * Internal exception passing a message and nullable cause straight to Exception.
 */
package `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions

internal class FirebaseAuthenticationException(
  message: String,
  cause: Throwable?
) : Exception(message, cause)
