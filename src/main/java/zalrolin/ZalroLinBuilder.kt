/*
 * Assembles a ZalroLinInteractor from the caller's exception handler, locale stream, presenter and
 * dependency. It creates its own dispatchers, reducer and view-model mapper along the way.
 */
package zalrolin

import app.localization2.LocalizationRepository
import app.splash.payment.SplashContract
import app.splash.payment.SplashStateMapper
import app.state4.DispatcherFactory
import app.state6.InitialStateHolder
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.splash.ZalroLinInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.view.PaymentCollectionV2Strings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class ZalroLinBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: ZalroLinDependency,
        presenter: SplashContract,
        stringsRepo: LocalizationRepository
    ): ZalroLinInteractor {
        // The cast throws at runtime if the repository returns anything other than
        // PaymentCollectionV2Strings for this key.
        val strings = stringsRepo.getScreenStrings(
            "payment_collection_v2"
        ) as PaymentCollectionV2Strings
        // One dispatcher set is shared. The interactor receives all of it and the reducer receives
        // its stateDispatcher, so both run on the same dispatchers.
        val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        return ZalroLinInteractor(
            dispatchers = dispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = InitialStateHolder(dispatcher.stateDispatcher),
            vmMapper = SplashStateMapper(strings = strings),
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener
        )
    }
}
