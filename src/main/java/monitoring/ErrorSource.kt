package monitoring

/** Error sources for categorization. */
enum class ErrorSource {
    /**
     * Passed to RumMonitor.addError to tag where an error came from.
     */
    NETWORK,
    SOURCE,
    CONSOLE,
    LOGGER,
    AGENT,
    WEBVIEW
}
