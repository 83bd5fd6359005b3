/*
 * Router for the profile screen. Each attach method builds a child router with the matching
 * injected builder, places it in a container inside the profile view, and hands it to the base
 * router's attachChild, which runs with Dispatchers.Main. The DalvoNex, language container and
 * my-vehicles routers are kept in fields that only this class can set, so other code can reach
 * them later; the other three children are attached but not stored. My-vehicles is the only child
 * that can be detached here, and that path reads and then clears its stored router.
 */
package app.di.factories

import android.view.ViewGroup
import app.bankdetails.current.DalvoNexBuilder
import app.bankdetails.current.DalvoNexRouter
import welvatro.BankDetailsUnderReviewBuilder
import welvatro.BankDetailsUnderReviewRouter
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.profilecontainer.ProfileContainerView
import app.bankdetails.current2.DalvoNexParams
import app.bankdetails.current2.DalvoNexStatusListener
import kotlinx.coroutines.Dispatchers
import app.language.container.LanguageContainerDependency
import profile.languagecontainer.LanguageContainerDependencies as LanguageContainerBuilder
import profile.languagecontainer.LanguageContainerRouter
import app.di.myvehicles.MyVehiclesContainerBuilder
import app.di.myvehicles.MyVehiclesContainerRouter
import myvehicles.container.MyVehiclesContainerDependency
import profile.container.ProfileContainerRouter as ProfileContainerRouterContract
import app.di.profilecard.ProfileCardBuilder
import app.profilecard.ProfileCardDependency
import app.bankdetails.underreview.BankDetailsUnderReviewParams
import app.profile.userdetails.UserDetailsBuilder
import app.profile.userdetails.UserDetailsRouter
import userdetails.flow.UserDetailsDependency

class ProfileContainerRouter internal constructor(
    view: ProfileContainerView,
    interactor: ProfileContainerRibInteractor,
    component: ProfileContainerBuilder.ProfileContainerDaggerComponent,
    private val profileCardBuilder: ProfileCardBuilder,
    private val userDetailsBuilder: UserDetailsBuilder,
    private val dalvoNexBuilder: DalvoNexBuilder,
    private val bankDetailsUnderReviewBuilder: BankDetailsUnderReviewBuilder,
    private val languageContainerBuilder: LanguageContainerBuilder,
    private val myVehiclesContainerBuilder: MyVehiclesContainerBuilder
) : BaseViewRouterV2<ProfileContainerView, ProfileContainerRibInteractor, ProfileContainerBuilder.ProfileContainerDaggerComponent>(view, interactor, component, Dispatchers.Main), ProfileContainerRouterContract {

    override suspend fun attachProfileCard(dependency: ProfileCardDependency) {
        // The lookup result is force-unwrapped, so if the view has no child with this id the call
        // throws NullPointerException before any builder runs. attachChild passes the container to
        // the lambda as it, and that becomes the builder's parent.
        attachChild(view.findViewById<ViewGroup>(2131363166)!!) {
            buildProfileCard(dependency, it)
        }
    }

    override suspend fun attachUserDetails(dependency: UserDetailsDependency) {
        attachChild(view.findViewById<ViewGroup>(2131364462)!!) {
            buildUserDetails(dependency, it)
        }
    }

    override suspend fun attachDalvoNex(params: DalvoNexParams, listener: DalvoNexStatusListener) {
        // The router that attachChild returns is stored so it can be read later through
        // dalvoNexRouter, and a second call replaces the stored reference.
        dalvoNexRouter = attachChild(view.findViewById<ViewGroup>(2131362427)!!) {
            buildDalvoNex(params, listener, it)
        }
    }

    override suspend fun attachBankDetailsUnderReview(params: BankDetailsUnderReviewParams) {
        attachChild(view.findViewById<ViewGroup>(2131362099)!!) {
            buildBankDetailsUnderReview(params, it)
        }
    }

    override suspend fun attachLanguageContainer(dependency: LanguageContainerDependency) {
        languageContainerRouter = attachChild(view.findViewById<ViewGroup>(2131363079)!!) {
            buildLanguageContainer(dependency, it)
        }
    }

    override suspend fun attachMyVehiclesContainer(dependency: MyVehiclesContainerDependency) {
        // This child is attached straight to the profile view, not to a looked-up container, and
        // detachMyVehiclesContainer passes that same view back to detachChild.
        myVehiclesRouter = attachChild(view) {
            buildMyVehiclesContainer(dependency, it)
        }
    }

    override suspend fun detachMyVehiclesContainer() {
        // If nothing is attached the field is null and the call does nothing; clearing it after
        // the detach also makes a repeated call a no-op.
        myVehiclesRouter?.let {
            detachChild(view, it)
            myVehiclesRouter = null
        }
    }

    private fun buildProfileCard(
        profileCardDependency: ProfileCardDependency,
        parent: ViewGroup
    ) = profileCardBuilder.build(parent, profileCardDependency)

    private fun buildUserDetails(
        userDetailsDependency: UserDetailsDependency, parent: ViewGroup
    ): UserDetailsRouter = userDetailsBuilder.build(parent, userDetailsDependency)

    /**
     * Unlike the other builders, this one also receives the whole profile view as well as the
     * parent container.
     */
    private fun buildDalvoNex(
        dalvoNexParams: DalvoNexParams, dalvoNexStatusListener: DalvoNexStatusListener, parent: ViewGroup
    ): DalvoNexRouter = dalvoNexBuilder.build(view, parent, dalvoNexParams, dalvoNexStatusListener)

    private fun buildBankDetailsUnderReview(
        bankDetailsUnderReviewParams: BankDetailsUnderReviewParams,
        parent: ViewGroup
    ): BankDetailsUnderReviewRouter = bankDetailsUnderReviewBuilder.build(parent, bankDetailsUnderReviewParams)

    private fun buildLanguageContainer(
        languageContainerDependency: LanguageContainerDependency,
        parent: ViewGroup
    ): LanguageContainerRouter {
        // The named arguments separate the whole profile view (screenView) from the container
        // found in attachLanguageContainer (parentViewGroup).
        return languageContainerBuilder.build(screenView = view, parentViewGroup = parent, sharedDependency = languageContainerDependency)
    }

    private fun buildMyVehiclesContainer(
        myVehiclesContainerDependency: MyVehiclesContainerDependency,
        parent: ViewGroup
    ): MyVehiclesContainerRouter {
        return myVehiclesContainerBuilder.build(parent, myVehiclesContainerDependency)
    }

    /**
     * Set only by attachDalvoNex. It stays null until that call and is never cleared in this
     * class.
     */
    var dalvoNexRouter: DalvoNexRouter? = null
        private set

    /**
     * Set only by attachLanguageContainer. Internal visibility keeps reads within this module.
     */
    internal var languageContainerRouter: LanguageContainerRouter? = null
        private set

    /**
     * Non-null only between attachMyVehiclesContainer and detachMyVehiclesContainer.
     */
    var myVehiclesRouter: MyVehiclesContainerRouter? = null
        private set
}
