/*
 * Stages of heading to pickup, waypoint or drop, then completed.
 */
package orderflow.destination

enum class WaypointState { GOING_TO_PICKUP, GOING_TO_WAYPOINT, GOING_TO_DROP, COMPLETED }
