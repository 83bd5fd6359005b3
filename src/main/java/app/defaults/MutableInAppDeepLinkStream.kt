/*
 * Write side of the deep link stream, which adds update to the reader.
 */
package app.defaults

internal interface MutableInAppDeepLinkStream : DeepLinkReader {
    fun update(deeplink: String)
}
