package app.contacts2

/**
 * Declares no members; it is only passed through as a nullable dependency.
 */
interface ContactsAnalytics {
}
