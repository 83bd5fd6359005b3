package telritra

/**
 * Callback supplied through TelriTraFlowDependency. onComplete carries no result data.
 */
interface TelriTraFlowListener {
    fun onComplete()
}
