/*
 * Builds the ZallaTraInteractor for the delivery-note upload screen. It creates a state VM
 * dispatcher and wraps its stateDispatcher in ZallaTraStateRepo. It loads the screen strings once
 * and hands them to the VM mapper, and creates a ZallaTraAnalytics configured from the
 * dependency's params. All other collaborators, including the listener, support contact,
 * repository and document uploader, are passed through unchanged from build's parameters or from
 * the dependency.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra

import analytics.Analytics
import locale.LocaleModel
import deliverynote.ZallaTraAnalytics
import zallatra.ZallaTraDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.zallatra.ZallaTraInteractor
import deliverynotedata.DeliveryNoteRepository
import deliverynotestate.ZallaTraDataInput
import deliverynote.upload.ZallaTraState
import deliverynotestate.ZallaTraStateRepo
import deliverynoteupload.DeliveryNoteDocumentUploader
import deliverynoteview.ZallaTraPresenter
import deliverynoteview.ZallaTraScreenStrings
import deliverynoteview.ZallaTraVMMapper
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import statevm.StateVmFactory
import strings.StringsRepository
import support.ContactCustomerSupport
import uiutility.UiUtility

class ZallaTraBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        dependency: ZallaTraDependency,
        presenter: ZallaTraPresenter,
        analytics: Analytics,
        contactCustomerSupport: ContactCustomerSupport,
        uiUtility: UiUtility,
        deliveryNoteRepo: DeliveryNoteRepository,
        deliveryNoteDocumentUploader: DeliveryNoteDocumentUploader,
        stringsRepo: StringsRepository
    ): ZallaTraInteractor {
        // The type arguments are given on the factory call rather than on the variable. The
        // resulting dispatcher is shared with ZallaTraStateRepo.
        val stateVm =
            StateVmFactory.createStateVMInteractorDispatcher<ZallaTraState, ZallaTraDataInput>()
        // Strings are looked up once under this key. The same object goes to both ZallaTraVMMapper
        // and the interactor, so the view models and the interactor read from one set of texts.
        val screenStrings: ZallaTraScreenStrings = stringsRepo.getScreenStrings("upload_delivery_note")
        return ZallaTraInteractor(
            stateVm,
            interactorCoroutineExceptionHandler,
            localeStream,
            ZallaTraStateRepo(stateVm.stateDispatcher),
            ZallaTraVMMapper(screenStrings),
            presenter,
            dependency.listener,
            dependency.params,
            ZallaTraAnalytics(
                analytics,
                dependency.params.isEndTripFlow,
                "${dependency.params.pendingDeliveryNote.telvaNexScannerType}"
            ),
            contactCustomerSupport,
            uiUtility,
            deliveryNoteRepo,
            screenStrings,
            deliveryNoteDocumentUploader
        )
    }
}
