/*
 * Empty interface with no members, usable only as a marker type.
 */
package app.session2

interface ChatInfoMarker
