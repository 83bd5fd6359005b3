/*
 * Holds the device maker, model, and operating system name and version as strings.
 */
package analytics7

data class DeviceConfig(
    val manufacturer: String,
    val model: String,
    val osVersion: String,
    val osName: String
)
