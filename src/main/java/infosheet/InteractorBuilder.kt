package infosheet

import analytics7.EventRecorder2
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import evrovex.InfoBottomSheetStore
import info.analytics.InfoBottomSheetAnalytics
import infobottomsheet.InfoBottomSheetDependency
import infobottomsheet.InfoBottomSheetEvents
import infobottomsheet.InfoBottomSheetReducer
import `in`.porter.driverapp.shared.root.base.infobottomsheet.InfoBottomSheetInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

/**
 * Builds the info bottom sheet's shared interactor from what its parent hands it; its analytics
 * carry the params' source as the trigger source.
 */
class InteractorBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: InfoBottomSheetEvents,
        dependency: InfoBottomSheetDependency,
        eventRecorder: EventRecorder2
    ): InfoBottomSheetInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        return InfoBottomSheetInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = InfoBottomSheetStore(dispatchers.stateDispatcher),
            vmMapper = InfoBottomSheetReducer(),
            presenter = presenter,
            listener = dependency.listener,
            analytics = InfoBottomSheetAnalytics(eventRecorder, dependency.params.source),
            params = dependency.params
        )
    }
}
