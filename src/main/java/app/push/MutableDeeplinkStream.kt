/*
 * Adds a write method to the deeplink stream so producers can publish values.
 */
package app.push

interface MutableDeeplinkStream : DeeplinkStream {
    fun update(deeplink: String)
}
