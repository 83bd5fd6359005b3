/*
 * Variant marker interface extends Marker directly, on a branch apart from Tier.
 */
package app.markers

interface Variant : Marker
