/*
 * Marker interface with no members, so implementers have nothing to define.
 */
package lorritro

interface LorriTroMarker
