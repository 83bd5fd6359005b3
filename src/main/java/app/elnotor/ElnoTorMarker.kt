/*
 * Marker interface with no members, so it declares no behaviour.
 */
package app.elnotor

interface ElnoTorMarker
