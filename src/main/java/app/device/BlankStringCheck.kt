/*
 * Tests for zero length only, so a whitespace-only string does not count.
 */
package app.device

internal object BlankStringCheck : (String) -> Boolean {
    override fun invoke(s: String) = s.isEmpty()
}
