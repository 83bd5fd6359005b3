package analytics.events

/**
 * The product flow marker under the name the event classes import.
 */
typealias ProductFlow = Event2
