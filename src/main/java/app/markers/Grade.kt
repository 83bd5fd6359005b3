/*
 * Grade marker interface extends Tier, so it is also a Marker.
 */
package app.markers

interface Grade : Tier
