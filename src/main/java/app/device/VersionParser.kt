/*
 * Reads three captured groups from the first VersionRegex match into a VersionInfo; no match or
 * any regex error yields null.
 */
package app.device

internal object VersionParser {
    fun parse(s: String): VersionInfo? = runCatching {
        Regex(VersionRegex.get()).find(s)?.destructured?.let { (major, minor, patch) ->
            VersionInfo(
                major,
                minor,
                patch
            )
        }
    }.toFetchResult().getOrDefault(null)
}
