/*
 * Assembles the interactor for the WelreRel screen from objects the caller supplies plus parts it
 * creates itself: a dispatcher, a state holder, a VM mapper and a data source. The dispatcher
 * links them: the interactor receives the whole dispatcher, while the state holder receives only
 * its stateDispatcher, so both work through one state channel.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails

import strings.StringsRepository
import coroutine2.InteractorCoroutineExceptionHandler
import welrerel.WelreRelDataSource
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelInteractor
import app.welrerel.WelreRelListener
import app.welrerel.WelreRelParams
import analytics.Analytics
import confirmbankdetailsstate.WelreRelStateHolder
import confirmbankdetailspresenter.WelreRelPresenter
import statevm.StateVmFactory
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.view.WelreRelVMMapper
import roles.RolesRepo

class WelreRelBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: WelreRelParams,
        listener: WelreRelListener,
        presenter: WelreRelPresenter,
        rolesRepo: RolesRepo,
        analytics: Analytics,
        stringsRepo: StringsRepository,
    ): WelreRelInteractor {
        // Obtained inside build, so the caller cannot inject or share a dispatcher; each call
        // fetches one and hands it to both consumers below.
        val stateVMDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // rolesRepo and analytics do not reach the interactor directly, only wrapped inside the
        // data source built among these arguments.
        return WelreRelInteractor(
            stateVMDispatcher,
            interactorCoroutineExceptionHandler,
            WelreRelStateHolder(stateVMDispatcher.stateDispatcher),
            WelreRelVMMapper(),
            presenter,
            listener,
            params,
            WelreRelDataSource(
                rolesRepo,
                analytics
            ),
            stringsRepo,
        )
    }
}
