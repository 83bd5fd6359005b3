/*
 * Marks vectorized specs of finite length by extending the Compose VectorizedDurationSpec.
 */
package animation.core

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedDurationSpec

interface VectorizedFiniteSpec<V : AnimationVector> : VectorizedDurationSpec<V>
