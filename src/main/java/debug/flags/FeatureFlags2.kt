/*
 * Read-only switch; its private backing value starts true and is never reassigned.
 */
package debug.flags

interface FeatureFlags2 {
    companion object FeatureToggle {
        private var enabled: Boolean = true

        val isEnabled: Boolean
            get() = enabled
    }
}
