/*
 * Configuration variants, each exposing an appKey passed up from the subclass key.
 */
package app.nudge

sealed class NudgeConfig(val appKey: String) {
    data class IxtelinNudgeConfigs(private val key: String) : NudgeConfig(key)
}
