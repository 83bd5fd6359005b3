/*
 * Immutable holder for the stats on/off switch.
 */
package settings

class StatsConfig(val isStatsEnabled: Boolean)
