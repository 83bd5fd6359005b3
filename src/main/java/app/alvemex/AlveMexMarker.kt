/*
 * Declares an empty marker interface with no members.
 */
package app.alvemex

interface AlveMexMarker
