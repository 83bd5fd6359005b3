/*
 * Sealed marker type with one object case, Empty, holding no data.
 */
package app.online.marker

sealed class Sentinel {
    object Empty : Sentinel()
}
