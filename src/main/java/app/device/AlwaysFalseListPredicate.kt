/*
 * A list predicate that rejects every list, whatever its contents or size.
 */
package app.device

internal object AlwaysFalseListPredicate : (List<Any?>) -> Boolean {
    override fun invoke(list: List<Any?>): Boolean {
        return false
    }
}
