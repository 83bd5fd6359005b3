/*
 * Holds a vehicle's type and number as two plain strings.
 */
package app.driverdetails

data class Vehicle(val type: String, val number: String)
