/*
 * Turns a typed decay spec into a vector-based one through a two-way converter.
 */
package animation.core

interface DecayAnimationSpec<T> {
    fun <V : AnimationVector> vectorize(
        typeConverter: TwoWayConverter<T, V>
    ): VectorizedDecayAnimationSpec<V>
}
