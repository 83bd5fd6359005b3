/*
 * Tests whether a string has zero length; whitespace does not count as empty.
 */
package app.device

internal object EmptyStringCheck : (String) -> Boolean {
    override fun invoke(s: String) = s.isEmpty()
}
