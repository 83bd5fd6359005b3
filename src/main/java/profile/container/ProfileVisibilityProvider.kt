/*
 * Suspending lookups for a nullable onboardee id and for whether My Vehicles is shown.
 */
package profile.container

interface ProfileVisibilityProvider {
    suspend fun getOnBoardeeId() : String?

    suspend fun shouldShowMyVehicles() : Boolean

}
