/*
 * Two helpers for decay specs: one predicts where a Float decay comes to rest, and the other wraps
 * a float decay spec as a generic DecayAnimationSpec.
 */
package animation.core

fun DecayAnimationSpec<Float>.calculateTargetValue(
    initialValue: Float,
    initialVelocity: Float
): Float =
    vectorize(Float.VectorConverter)
        .getTargetValue(
            AnimationVector(initialValue),
            AnimationVector(initialVelocity)
        ).value

fun <T> FloatDecayAnimationSpec.generateDecayAnimationSpec(): DecayAnimationSpec<T> =
    GenericDecayAnimationSpec(this)
