package app.sytania

/**
 * Handed to RenreNixBuilder.build by the parent: the sheet's params and the parent's callbacks.
 */
data class RenreNixDependency(
    val params: RenreNixParams,
    val listener: RenreNixListener,
)
