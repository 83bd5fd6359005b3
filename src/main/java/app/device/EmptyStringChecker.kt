/*
 * Tests whether a value is an empty string; input that is not a String throws ClassCastException.
 */
package app.device

internal object EmptyStringChecker : (Any) -> Boolean {
    override fun invoke(value: Any): Boolean = (value as String).isEmpty()
}
