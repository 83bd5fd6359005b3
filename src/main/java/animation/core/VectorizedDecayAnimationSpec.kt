/*
 * Decay contract over vectors that computes value, velocity, resting target and duration in
 * nanoseconds from a start value and velocity.
 */
package animation.core

interface VectorizedDecayAnimationSpec<V : AnimationVector> {
    fun getValueFromNanos(playTimeNanos: Long, initialValue: V, initialVelocity: V): V
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, initialVelocity: V): V
    fun getTargetValue(initialValue: V, initialVelocity: V): V
    fun getDurationNanos(initialValue: V, initialVelocity: V): Long
    val absVelocityThreshold: Float
}
