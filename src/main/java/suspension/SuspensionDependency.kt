package suspension

/**
 * Groups the listener and params that the builder splits apart.
 */
internal data class SuspensionDependency(
    val listener: SuspensionListener,
    val params: SuspensionParams
)
