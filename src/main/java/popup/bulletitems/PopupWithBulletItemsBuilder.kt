/*
 * Builds the interactor for a popup configured with a title and bullet items. It creates a
 * dispatcher set, an empty state holder on that set's state dispatcher and a PopupMapper as
 * view-model mapper. It then forwards these with the presenter and the dependency's listener and
 * params.
 */
package popup.bulletitems

import app.emptystate3.EmptyStateHolder
import app.popup.PopupMapper
import app.popup.PopupViewModel
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.base.info_popup.PopupWithBulletItemsInteractor
import `in`.porter.kmputils.commons.localization.Locale

internal class PopupWithBulletItemsBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: PopupWithBulletItemsDependency,
        presenter: PopupViewModel,
    ): PopupWithBulletItemsInteractor {

        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val stateHolder = EmptyStateHolder(dispatchers.stateDispatcher)
        // A new mapper is made on each build; unlike the order-accepted builder, no localized
        // strings are loaded here.
        val stringsProvider = PopupMapper()

        return PopupWithBulletItemsInteractor(
            dispatchers = dispatchers,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = stateHolder,
            vmMapper = stringsProvider,
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params
        )
    }
}
