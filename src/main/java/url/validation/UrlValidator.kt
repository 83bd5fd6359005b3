package url.validation

import android.net.Uri

/**
 * URL validator responsible for checking whether a given [url] belongs
 * to an allowed host.
 *
 * Validation is based on regex patterns supplied by [UrlConfigProvider].
 */
class UrlValidator(private val configProvider: UrlConfigProvider) {

    /**
     * The host must fully match at least one pattern. With no patterns, every URL is rejected.
     */
    operator fun invoke(url: String): Boolean {
        // Lowercased so patterns only need to cover lowercase hosts.
        val hostname = Uri.parse(url).host?.lowercase()
        // Config is read on every call, so updated patterns apply to the next check.
        val allowedPatterns = configProvider().validUrlPatterns
        // URLs with no host, such as relative paths, are rejected.
        if (hostname.isNullOrEmpty()) return false
        return allowedPatterns.any { pattern -> Regex(pattern).matches(hostname) }
    }
}
