/*
 * Empty root marker interface that Tier and Variant extend directly.
 */
package app.markers

interface Marker
