/*
 * Singleton Exception with no message or cause, so the same instance is thrown each time.
 */
package `in`.porter.kmputils.connectioninfo.exceptions

object NetworkCapabilityException : Exception()
