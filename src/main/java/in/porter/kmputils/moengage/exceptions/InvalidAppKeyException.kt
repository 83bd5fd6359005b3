/*
 * A singleton exception with no message or cause, so every use shares one instance.
 */
package `in`.porter.kmputils.moengage.exceptions

object InvalidAppKeyException : Exception()
