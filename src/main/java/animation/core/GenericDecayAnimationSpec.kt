/*
 * Adapts a float decay spec to any type. The converter is not consulted, and each call builds a
 * new VectorizedFloatDecaySpec.
 */
package animation.core

internal class GenericDecayAnimationSpec<T>(private val floatDecaySpec: FloatDecayAnimationSpec) :
    DecayAnimationSpec<T> {
    override fun <V : AnimationVector> vectorize(
        typeConverter: TwoWayConverter<T, V>
    ): VectorizedDecayAnimationSpec<V> = VectorizedFloatDecaySpec(floatDecaySpec)
}
