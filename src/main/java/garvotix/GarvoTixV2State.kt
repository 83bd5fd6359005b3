/*
 * Holds one flag; as a data class it supports copy, which GarvoTixViewModel uses.
 */
package garvotix

data class GarvoTixV2State(val showWaypointAddresses: Boolean)
