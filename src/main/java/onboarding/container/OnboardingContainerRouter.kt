/*
 * Navigation contract for the onboarding container: suspending attach calls for my-vehicles and
 * owner details, plus load-state updates through LoadStateSink.
 */
package onboarding.container

import encounter.LoadStateSink
import myvehicles.container.MyVehiclesContainerDependency
import ownerdetails.wiring.OwnerDetailsDependency

interface OnboardingContainerRouter : LoadStateSink {

    suspend fun attachMyVehiclesContainer(dependency: MyVehiclesContainerDependency)

    suspend fun attachOwnerDetails(dependency: OwnerDetailsDependency)
}
