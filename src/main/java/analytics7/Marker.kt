/*
 * Declares an empty interface with no members.
 */
package analytics7

interface Marker
