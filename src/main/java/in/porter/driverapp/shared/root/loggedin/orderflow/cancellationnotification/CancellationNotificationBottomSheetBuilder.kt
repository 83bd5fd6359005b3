/*
 * Builds the cancellation notification bottom sheet from one new state dispatcher and a state
 * holder over that dispatcher's stateDispatcher. It adds a strings mapper over the
 * "cancel_notifications_bottom_sheet" screen strings, along with the presenter and dependency the
 * caller supplies.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification

import cancelnotification.CancellationNotificationBottomSheet
import cancelnotification.CancellationNotificationDependency
import strings.StringsRepository
import cancelnotificationstate.CancellationNotificationStateHolder
import cancelnotificationview.CancellationNotificationPresenter
import cancelnotificationview.CancellationNotificationStrings
import cancelnotificationview.CancellationNotificationStringsMapper
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import locale.LocaleModel

class CancellationNotificationBottomSheetBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        dependency: CancellationNotificationDependency,
        presenter: CancellationNotificationPresenter,
        stringsRepo: StringsRepository,
    ): CancellationNotificationBottomSheet {
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher<CancellationNotificationState>()
        val screenStrings = stringsRepo.getScreenStrings<CancellationNotificationStrings>(
            screenName = "cancel_notifications_bottom_sheet",
        )
        // After the first named argument the rest are positional, so they must stay in the
        // constructor's parameter order. Reordering the constructor's parameters without updating
        // this call would either stop it compiling or bind values to the wrong parameters.
        return CancellationNotificationBottomSheet(
            interactorDispatcher = dispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            CancellationNotificationStateHolder(dispatcher.stateDispatcher),
            CancellationNotificationStringsMapper(screenStrings),
            presenter,
            dependency
        )
    }
}
