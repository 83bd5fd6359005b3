/*
 * Suspending callback that the builder hands to the interactor as its listener.
 */
package profile.container

interface ProfileContainerListener {
    suspend fun dismiss()
}
