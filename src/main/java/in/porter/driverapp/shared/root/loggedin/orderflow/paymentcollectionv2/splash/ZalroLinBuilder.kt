/*
 * Creates the ZalroLinInteractor for this splash step and reuses the "payment_collection_v2"
 * strings. Its state provider is paired with the state dispatcher of the same holder that becomes
 * the interactor's scope holder.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.splash

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import stream.LocaleStream
import zalrolin.ZalroLinDependency
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.splash.ZalroLinInteractor
import paymentcollectionsplashstate.ZalroLinStateProvider
import locale.LocaleModel
import paymentcollectionsplashview.ZalroLinPresenter
import paymentcollectionsplashview.ZalroLinStringMapper
import paymentcollectionstrings.PaymentCollectionStrings

class ZalroLinBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        dependency: ZalroLinDependency,
        presenter: ZalroLinPresenter,
        stringsRepo: StringsRepository
    ): ZalroLinInteractor {
        // The `as` cast throws if the repository returns something other than
        // PaymentCollectionStrings.
        val screenStrings = stringsRepo.getScreenStrings("payment_collection_v2") as PaymentCollectionStrings
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Unlike the details builder, this state provider gets only the dispatcher, while the
        // dependency's params and listener go to the interactor alone.
        return ZalroLinInteractor(
            scopeHolder = stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            stateProvider = ZalroLinStateProvider(
                stateDispatcher = stateVMInteractorDispatcher.stateDispatcher
            ),
            stringMapper = ZalroLinStringMapper(screenStrings),
            presenter = presenter,
            params = dependency.params,
            listener = dependency.listener
        )
    }
}
