/*
 * Reports whether an error matches any whitelist entry from the remote tracing config. An entry
 * matches on its message regex, on its type being a substring of the throwable's qualified class
 * name, or on its stack-trace regex. Blank fields are skipped, so an entry with every field blank
 * never matches.
 */
package app.products

import tracing2.TracingRemoteConfig.Error as WhitelistedError

object WhitelistedErrorMatcher {
  operator fun invoke(
    error: Throwable,
    errorStackTrace: String,
    whitelistedErrors: List<WhitelistedError>,
  ): Boolean {

    return whitelistedErrors.any { whitelistedError ->
      matchesWhitelistedError(error, errorStackTrace, whitelistedError)
    }
  }

  private fun matchesWhitelistedError(
    throwable: Throwable,
    errorStackTrace: String,
    whitelistedError: WhitelistedError,
  ): Boolean {
    val message = throwable.message ?: ""
    val qualifiedName = throwable::class.qualifiedName ?: ""
    val messageMatches =
      whitelistedError.messageRegex.isNotBlank() &&
        matchesRegex(whitelistedError.messageRegex, message)
    val typeMatches =
      whitelistedError.type.isNotBlank() && qualifiedName.contains(whitelistedError.type)
    val stackTraceMatches =
      whitelistedError.stackTraceRegex.isNotBlank() &&
        matchesRegex(whitelistedError.stackTraceRegex, errorStackTrace)
    return messageMatches || typeMatches || stackTraceMatches
  }

  private fun matchesRegex(regexStr: String, input: String): Boolean {
    // Matches only when the whole input fits the pattern, not a substring. The pattern is compiled
    // again on each call.
    return Regex(regexStr).matches(input)
  }
}
