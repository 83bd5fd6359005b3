/*
 * Suspending hooks that attach child screens under the profile container: user details, language,
 * DalvoNex, bank details under review, profile card, and My Vehicles. Only My Vehicles has a
 * matching detach. DalvoNex is the only one that takes a status listener in addition to its
 * params.
 */
package profile.container

import app.bankdetails.current2.DalvoNexParams
import app.bankdetails.current2.DalvoNexStatusListener
import app.bankdetails.underreview.BankDetailsUnderReviewParams
import app.language.container.LanguageContainerDependency
import app.profilecard.ProfileCardDependency
import myvehicles.container.MyVehiclesContainerDependency
import userdetails.flow.UserDetailsDependency

interface ProfileContainerRouter {

    suspend fun attachUserDetails(dependency: UserDetailsDependency)

    suspend fun attachLanguageContainer(dependency: LanguageContainerDependency)

    suspend fun attachDalvoNex(params: DalvoNexParams, listener: DalvoNexStatusListener)

    suspend fun attachBankDetailsUnderReview(params: BankDetailsUnderReviewParams)

    suspend fun attachProfileCard(dependency: ProfileCardDependency)

    suspend fun attachMyVehiclesContainer(dependency: MyVehiclesContainerDependency)

    suspend fun detachMyVehiclesContainer()

}
