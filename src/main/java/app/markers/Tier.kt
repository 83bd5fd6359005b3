/*
 * Tier marker interface extends Marker and is the parent of Grade.
 */
package app.markers

interface Tier : Marker
