/*
 * Enumerates power states a device can be in, with an unknown fallback.
 */
package app.flow

enum class PowerState {
    STATE_OFF,
    STATE_ON,
    STATE_DOZE,
    STATE_DOZE_SUSPEND,
    STATE_ON_SUSPEND,
    STATE_UNKNOWN
}
