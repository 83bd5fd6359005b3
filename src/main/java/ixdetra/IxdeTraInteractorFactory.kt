package ixdetra

import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import rendano.IxdeTraMapper
import rendano.IxdeTraView
import app.rendano.IxdeTraViewModel
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.DeliveryNoteRepo
import calvelia.CalveLia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra.IxdeTraInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra.IxdeTraStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class IxdeTraInteractorFactory {

    /**
     * Builds one dispatcher set and shares it, so the view model's updates run on that set's
     * stateDispatcher. The cast fails with ClassCastException if the "pod_nudge" screen strings
     * are not IxdeTraStrings. Listener and params both come from the dependency, and analytics is
     * built around the given eventRecorder.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: IxdeTraDependency,
        presenter: IxdeTraView,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
        deliveryNoteRepo: DeliveryNoteRepo,
        uiUtility: UiActions
    ) =
        DispatcherFactory.createStateVMInteractorDispatcher().let { dispatchers ->
            IxdeTraInteractor(
                dispatchers = dispatchers,
                interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
                reducer =
                IxdeTraViewModel(
                    stateDispatcher = dispatchers.stateDispatcher
                ),
                params = dependency.params,
                presenter = presenter,
                listener = dependency.listener,
                analytics = CalveLia(
                    eventRecorder = eventRecorder
                ),
                deliveryNoteRepo = deliveryNoteRepo,
                uiUtility = uiUtility,
                localeStream = localeStream,
                vmMapper =
                IxdeTraMapper(stringsRepo.getScreenStrings("pod_nudge") as IxdeTraStrings)
            )
        }

}
