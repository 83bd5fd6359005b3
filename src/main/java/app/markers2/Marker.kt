/*
 * Declares an empty marker interface with no members for types to implement.
 */
package app.markers2

interface Marker
