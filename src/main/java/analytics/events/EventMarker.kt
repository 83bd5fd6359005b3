/*
 * Declares an empty interface that types can implement purely as a tag.
 */
package analytics.events

interface EventMarker
