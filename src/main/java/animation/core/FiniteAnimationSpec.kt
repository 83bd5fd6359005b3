/*
 * Animation spec whose vectorized form reports a finite duration and delay in milliseconds.
 */
package animation.core

interface FiniteAnimationSpec<T> : AnimationSpec<T> {
    fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>
    ): VectorizedFiniteAnimationSpec<V>
}
