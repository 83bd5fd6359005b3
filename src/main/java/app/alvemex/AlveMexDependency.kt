package app.alvemex

/**
 * Data class, so equality compares both listener and params.
 */
internal data class AlveMexDependency(
    val listener: AlveMexListener,
    val params: AlveMexParams
)
