/*
 * An empty marker interface with no members to implement.
 */
package app.midetia

interface MideTiaMarker
