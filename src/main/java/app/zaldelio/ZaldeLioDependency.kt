package app.zaldelio

/**
 * Both fields are consumed by the factory: params directly, and listener as
 * zaldeLioListener.
 */
data class ZaldeLioDependency(
    val params: ZaldeLioParams,
    val listener: ZaldeLioListener
)
