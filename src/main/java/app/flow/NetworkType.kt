/*
 * Lists the connection kinds a device can report, including none at all.
 */
package app.flow

enum class NetworkType {
    Wifi, Cellular, None
}
