/*
 * Three internal stop kinds, declared in the order pickup, waypoint, then drop.
 */
package app.earnings.bridge

internal enum class StopType { PICKUP, WAYPOINT, DROP }
