/*
 * Marker interface with no members; types tag themselves by implementing it.
 */
package scheduleorder4

interface GalbeLioMarker
