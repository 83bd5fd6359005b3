/*
 * A callable source of a device identifier string, used as provider().
 */
package app.deviceid

interface DeviceIdProvider {
    operator fun invoke(): String
}
