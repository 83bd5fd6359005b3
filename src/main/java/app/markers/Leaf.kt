/*
 * Leaf marker interface extends Grade, and through it Tier and Marker.
 */
package app.markers

interface Leaf : Grade
