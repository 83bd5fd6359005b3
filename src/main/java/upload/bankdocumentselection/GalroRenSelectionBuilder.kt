/*
 * Builds a GalroRenSelectionInteractor from collaborators passed in by the caller plus ones it
 * creates: a dispatcher factory, the screen's strings, a state store that runs on the state
 * dispatcher, a mapper over those strings and the analytics wrapper. The builder keeps no state,
 * so every build call gives a separate set of objects.
 */
package upload.bankdocumentselection

import analytics14.AnalyticsTracker
import app.mirinor.selection.GalroRenSelectionEvents
import app.mirinor.selection.GalroRenSelectionMapper
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import role.RolesRepository
import stateholder.P2CAvoidCallingPopupStateStore

class GalroRenSelectionBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: GalroRenSelectionParams,
        listener: GalroRenSelectionListener,
        presenter: GalroRenSelectionEvents,
        rolesRepo: RolesRepository,
        analytics: AnalyticsTracker,
        stringsRepo: LocalizationRepository,
        localeStream: Flow<Locale>,
    ): GalroRenSelectionInteractor {
        val dispatcherFactory = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast expects the repository to return GalroRenSelectionStrings for this key. Any
        // other type throws a ClassCastException while building.
        val stringResource = stringsRepo.getScreenStrings("upload_bank_document_selection") as GalroRenSelectionStrings
        // This store is passed as the interactor's reducer. It runs on the state dispatcher of the
        // same factory that the interactor receives.
        val stateStore = P2CAvoidCallingPopupStateStore(
            dispatcherFactory.stateDispatcher
        )
        val stateMapper = GalroRenSelectionMapper(
            strings = stringResource
        )
        val bankDocumentSelectionAnalytics = GalroRenSelectionAnalytics(
            rolesRepo = rolesRepo,
            analytics = analytics
        )
        return GalroRenSelectionInteractor(
            dispatchers = dispatcherFactory,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = stateStore,
            vmMapper = stateMapper,
            presenter = presenter,
            listener = listener,
            params = params,
            analytics = bankDocumentSelectionAnalytics,
            localeStream = localeStream
        )
    }
}
