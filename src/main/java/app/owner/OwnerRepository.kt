/*
 * Suspending load and save of the owner profile, plus ongoing lead lookup.
 */
package app.owner

interface OwnerRepository {
    suspend fun getOwner(): Profile?
    suspend fun getOngoingLead(): TypedId?
    suspend fun saveOwnerDetails(owner: Profile)
}
