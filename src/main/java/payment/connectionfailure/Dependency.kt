/*
 * Bundles the failure listener and screen params that the interactor receives.
 */
package payment.connectionfailure

class Dependency(
    val listener: FailureListener,
    val params: TorvoDexParams,
)
