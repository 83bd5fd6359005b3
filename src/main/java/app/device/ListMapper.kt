/*
 * Applies the transform to each element of a list and returns a new list in the same order; input
 * that is not a list throws ClassCastException.
 */
package app.device

internal class ListMapper(
    private val transform: (Any?) -> Any?,
) : (Any) -> List<Any?> {

    override fun invoke(input: Any): List<Any?> {
        val values = input as List<*>
        val mapped = values.map { value ->
            transform(value)
        }
        return mapped
    }
}
