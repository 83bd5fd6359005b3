package obtevo.container2

internal interface ObteVoContainerListener {
    /**
     * Suspending, so implementations may do async work before returning.
     */
    suspend fun completed()
}
