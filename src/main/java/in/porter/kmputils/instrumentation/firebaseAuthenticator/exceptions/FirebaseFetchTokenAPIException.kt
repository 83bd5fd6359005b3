/*
 * Internal exception for token-fetch API failures, keeping message and nullable cause.
 */
package `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions

internal class FirebaseFetchTokenAPIException(
  message: String,
  cause: Throwable?
) : Exception(message, cause)
