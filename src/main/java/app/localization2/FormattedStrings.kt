package app.localization2

/**
 * Marker interface for runtime domain translations with format args.
 */
interface FormattedStrings {
    // Replaces "#arg1", "#arg2", ... with the matching format arguments
    fun getString(string: String, vararg formatArgs: String): String =
        formatArgs.foldIndexed(string) { index, acc, arg ->
            acc.replace("#arg${index + 1}", arg)
        }
}
