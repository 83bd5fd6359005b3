/*
 * Assembles a TellaToInteractor from caller-supplied pieces plus a dispatcher, reducer and
 * view-model mapper it creates itself; listener and params come straight from the dependency.
 */
package orderflow.peldetor

import app.localization2.LocalizationRepository
import app.prime.benefits.PrimeBenefitsStore
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.tellato.TellaToInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.tellato.view.TellaToStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import tellato.TellaToMapper
import tellato.TellaToMapperImpl

object TellaToBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: TellaToDependency,
        presenter: TellaToMapper,
        stringsRepo: LocalizationRepository,
    ): TellaToInteractor {
        // Created on each build; the reducer below runs on this same dispatcher's stateDispatcher.
        val interactorDispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
        // The as cast fails at runtime if the strings for this key are not a TellaToStrings.
        val strings = stringsRepo
            .getScreenStrings("receiving_copy_submitted") as TellaToStrings
        // presenter is passed through as given, while vmMapper is a separate TellaToMapperImpl
        // built from the strings above.
        return TellaToInteractor(
            dispatchers = interactorDispatcher,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            reducer = PrimeBenefitsStore(interactorDispatcher.stateDispatcher),
            presenter = presenter,
            listener = dependency.listener,
            params = dependency.params,
            vmMapper = TellaToMapperImpl(
                strings = strings
            )
        )
    }
}
