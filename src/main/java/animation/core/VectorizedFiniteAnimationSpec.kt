/*
 * Finite vectorized spec that also reports its duration and delay in milliseconds.
 */
package animation.core

interface VectorizedFiniteAnimationSpec<V : AnimationVector> : VectorizedFiniteSpec<V> {
    fun getDurationMillis(): Int
    fun getDelayMillis(): Int
}
