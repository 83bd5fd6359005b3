package analytics.events

/**
 * The product flow an analytics event belongs to (a screen or a feature flow).
 */
interface Event2
