/*
 * Internal exception carrying only a message, with no underlying cause attached.
 */
package `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions

internal class NullFirebaseTokenException(message: String) : Exception(message)
