/*
 * Marker interface with no members.
 */
package app.priverix

interface PriveRixMarker
