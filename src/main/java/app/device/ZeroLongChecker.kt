/*
 * Tests whether a number equals zero after conversion to Long, so 0.5 also counts as zero.
 */
package app.device

internal object ZeroLongChecker : (Any) -> Boolean {
    override fun invoke(value: Any): Boolean = (value as Number).toLong() == 0L
}
