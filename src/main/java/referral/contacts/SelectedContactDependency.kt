/*
 * Bundles the listener and params that the interactor factory splits apart when it builds.
 */
package referral.contacts

data class SelectedContactDependency(
    val listener: SelectedContactListener,
    val params: SelectedContactParams,
)
