/*
 * Declares BgvMarker, an interface with no members or functions.
 */
package app.bgv

interface BgvMarker
