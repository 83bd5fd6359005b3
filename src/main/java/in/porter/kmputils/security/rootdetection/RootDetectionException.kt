/*
 * Bare exception type with no message, cause or extra state.
 */
package `in`.porter.kmputils.security.rootdetection

class RootDetectionException : Exception()
