/*
 * Assembles the pending documents reminder card. build creates a new DocumentsReminderState
 * dispatcher and an interactor that writes to that dispatcher's state side. It returns a
 * PendingDocumentsReminderRouter holding both, plus a new mapper, the presenter and the caller's
 * collaborators. Listener and params are taken from dependency, and the two analytics sources are
 * combined into one DocumentsReminderAnalytics wrapper. Nothing is kept between calls.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.documents

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import documentsreminder.DocumentsPlatformDependency
import documentsreminder.DocumentsReminderAnalytics
import documentsreminder.PendingDocumentsReminderDependency
import documentsreminder.PendingDocumentsReminderRouter
import documentsstate.DocumentsReminderInteractor
import documentsview.DocumentsReminderPresenter
import `in`.porter.driverapp.shared.root.loggedin.home.documents.view.PendingDocumentsReminderCardVMMapper
import firebase.FirebaseAnalyticsManager

internal class PendingDocumentsReminderCardBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: PendingDocumentsReminderDependency,
        presenter: DocumentsReminderPresenter,
        platformDependency: DocumentsPlatformDependency,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        analytics: Analytics,
        stringsRepo: StringsRepository
    ): PendingDocumentsReminderRouter {
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher<DocumentsReminderState>()
        // isDriverAssociate is filled from platformDependency.isUserOwner(), which is read once
        // here at build time.
        val interactor = DocumentsReminderInteractor(
            stateDispatcher = dispatcher.stateDispatcher,
            isDriverAssociate = platformDependency.isUserOwner()
        )
        // The router gets the whole dispatcher and the interactor gets only its stateDispatcher,
        // which ties both to the same dispatcher instance. A new mapper is created for each build.
        return PendingDocumentsReminderRouter(
            interactorDispatcher = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            interactor = interactor,
            mapper = PendingDocumentsReminderCardVMMapper(),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            platformDependency = platformDependency,
            analyticsWrapper = DocumentsReminderAnalytics(
                commonAnalyticsManager = analytics,
                firebaseAnalyticsManager = firebaseAnalyticsManager
            ),
            stringsRepo = stringsRepo
        )
    }
}
