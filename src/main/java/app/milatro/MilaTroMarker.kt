/*
 * An empty marker interface; it declares no members at all.
 */
package app.milatro

interface MilaTroMarker
