/*
 * Declares a message-less exception type for the secure web view component.
 */
package `in`.porter.kmputils.flux.components.securewebview

internal class SecureWebViewException : Exception()
