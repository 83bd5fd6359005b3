/*
 * Marker interface with no members for the outstation preference screen.
 */
package outstation.preference

interface BrivoDexComponent
