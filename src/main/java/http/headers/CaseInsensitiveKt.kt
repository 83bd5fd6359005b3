/*
 * Lowercases strings with a direct shift for ASCII capitals and a platform fallback for other
 * characters, returning the same instance when nothing would change.
 */
package http.headers

private fun Char.toLowerAsciiChar(): Char {
    val charCode = this.code
    // ASCII capitals are shifted directly; non-ASCII chars use the platform's lowercase mapping
    return when {
        // Adding 32 maps 'A'..'Z' onto 'a'..'z', e.g. 'C' (67) becomes 'c' (99).
        charCode in 'A'.code..'Z'.code -> charCode.plus(32).toChar()
        charCode < 0 || charCode >= 128 -> this.lowercaseChar()
        else -> this
    }
}

public fun String.caseInsensitive(): CaseInsensitiveString = CaseInsensitiveString(this)

internal fun String.toLowerCasePreservingASCIIRules(): String {
    // Finds the first character that lowercasing would change; e.g. "abC" gives 2, so "ab" is
    // copied unchanged and only "C" onward goes through the per-character conversion.
    val firstUpper = indexOfFirst { it.toLowerAsciiChar() != it }
    if (firstUpper == -1) {
        return this
    }
    return buildString(capacity = this@toLowerCasePreservingASCIIRules.length) {
        this@toLowerCasePreservingASCIIRules.let { append(it, 0, firstUpper) }
        for (index in firstUpper..this@toLowerCasePreservingASCIIRules.lastIndex) {
            this@buildString.append(this@toLowerCasePreservingASCIIRules[index].toLowerAsciiChar())
        }
    }
}
