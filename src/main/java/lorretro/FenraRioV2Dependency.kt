/*
 * Bundles the listener and parameters a FenraRioV2 interactor needs.
 */
package lorretro

data class FenraRioV2Dependency(
    val listener: FenraRioV2Listener,
    val params: FenraRioV2Params
)
