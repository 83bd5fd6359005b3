/*
 * Builds a GalroRenInteractorMP from the collaborators the caller passes in plus a few objects it
 * creates itself: a dispatcher factory, a state store bound to that factory, a view-model mapper
 * and a dependency bundle. The builder holds no fields, so every call to build makes a fresh set
 * of these objects. The presenter, listener, loader, params and the two chequebook/passbook use
 * cases go straight through to the interactor unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument

import strings.StringsRepository
import statevm.StateVmFactory
import d91.GalroRenDependency
import d91.GalroRenInteractorMP
import galroren.GalroRenListener
import galroren.GalroRenParams
import coroutine2.InteractorCoroutineExceptionHandler
import app.mirinor.state.GalroRenStateStore
import analytics.Analytics
import galroren.GalroRenListener
import galroren.GalroRenParams
import coroutine2.InteractorCoroutineExceptionHandler
import app.mirinor.state.GalroRenStateStore
import analytics.Analytics
import f91.GalroRenPresenter
import app.ui6.FullScreenLoader
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.view.GalroRenVMMapper
import m81.MarkChequebookPassbookUploaded
import m81.UploadChequebookPassbook
import xl0.RolesRepo

class GalroRenBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: GalroRenParams,
        listener: GalroRenListener,
        presenter: GalroRenPresenter,
        fullScreenLoader: FullScreenLoader,
        uploadChequebookPassbook: UploadChequebookPassbook,
        markChequebookPassbookUploaded: MarkChequebookPassbookUploaded,
        rolesRepo: RolesRepo,
        analytics: Analytics,
        analyticsMP: lp1.Analytics,
        stringsRepo: StringsRepository
    ): GalroRenInteractorMP {
        // This one factory gives the state store its stateDispatcher and is also handed whole to
        // the interactor as interactorDispatcher, so keep a single instance here so that the store
        // and the interactor are tied to the same dispatcher setup.
        val factory = StateVmFactory.createStateVMInteractorDispatcher()
        val stateStore = GalroRenStateStore(stateDispatcher = factory.stateDispatcher)
        val vmMapper = GalroRenVMMapper()

        // analytics.Analytics and lp1.Analytics are different types with the same simple name,
        // which is why the second is written fully qualified in the signature; both travel to the
        // interactor only inside this bundle, together with rolesRepo.
        val dependency = GalroRenDependency(
            rolesRepo = rolesRepo,
            analytics = analytics,
            analyticsMP = analyticsMP
        )

        return GalroRenInteractorMP(
            interactorDispatcher = factory,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            stateStore = stateStore,
            vmMapper = vmMapper,
            presenter = presenter,
            listener = listener,
            params = params,
            fullScreenLoader = fullScreenLoader,
            uploadChequebookPassbook = uploadChequebookPassbook,
            markChequebookPassbookUploaded = markChequebookPassbookUploaded,
            dependency = dependency,
            stringsRepo = stringsRepo
        )
    }
}
