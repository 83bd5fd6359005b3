/*
 * A closed set of three singleton states: pending, success and failure.
 */
package fare

sealed class ShapeCorners {
    object Pending : ShapeCorners()
    object Success : ShapeCorners()
    object Failure : ShapeCorners()
}
