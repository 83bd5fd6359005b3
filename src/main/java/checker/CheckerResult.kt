/*
 * Carries a check's outcome, string attributes and optional failure exception.
 */
package checker

data class CheckerResult(
        val success: Boolean,
        val attributes: Map<String, String> = mutableMapOf(),
        val failureError: Exception? = null
)
