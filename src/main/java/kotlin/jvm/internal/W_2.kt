/*
 * Formats a type parameter as source text: an "in " or "out " prefix, then the name.
 */
package kotlin.jvm.internal

import reflect.TypeParameterRef
import reflect.Variance

internal class W_2: TypeParameterRef{
    companion object{
        fun toString(typeParameter: TypeParameterRef) = buildString {
            when (typeParameter.variance) {
                // Invariant parameters get no prefix, so T prints as just "T".
                Variance.INVARIANT -> Unit
                Variance.IN -> append("in ")
                Variance.OUT -> append("out ")
            }
            append(typeParameter.name)
        }
    }
}
