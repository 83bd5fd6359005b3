/*
 * Default factory for the lifecycle-owner local; it throws IllegalStateException when no owner was
 * provided.
 */
package compose.lifecycle

import androidx.lifecycle.LifecycleOwner

internal object NoLifecycleOwnerFactory : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner {
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}
