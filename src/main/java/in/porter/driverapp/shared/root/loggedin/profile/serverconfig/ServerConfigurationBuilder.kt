/*
 * Builds a ServerConfigurationInteractorMP that wraps an inner ServerConfigurationInteractor. The
 * inner interactor is given three selected/available staging pairs, one each for CRM, OMS and the
 * partner gateway. The selected values come from the platform dependency, and the available lists
 * come from a country-backed staging provider. The outer interactor gets the dispatcher factory,
 * the locale stream, the presenter, the platform dependency and the params and listener taken from
 * the dependency.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig.view.ServerConfigurationVMMapper
import country.CountryRepo
import app.serverconfig.ServerConfigurationDependency
import k91.ServerConfigurationInteractorMP
import k91.ServerConfigurationPlatformDependency
import l91.ServerConfigurationStagingsProvider
import l91.ServerConfigurationStagingsRepo
import `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig.ServerConfigurationInteractor
import stream.LocaleStream
import `in`.porter.driverapp.shared.root.loggedin.profile.serverconfig.ServerConfigurationInteractor
import stream.LocaleStream
import n91.ServerConfigurationPresenter
import locale.LocaleModel

class ServerConfigurationBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        dependency: ServerConfigurationDependency,
        presenter: ServerConfigurationPresenter,
        platformDependency: ServerConfigurationPlatformDependency,
        countryRepo: CountryRepo,
    ): ServerConfigurationInteractorMP {

        val factory = StateVmFactory.createStateVMInteractorDispatcher()

        // Typed as the provider interface, so the interactor setup below relies only on the three
        // get*Stagings calls and not on the repo class.
        val stagingsProvider: ServerConfigurationStagingsProvider = ServerConfigurationStagingsRepo(countryRepo = countryRepo)

        // Each get*Stagings call runs once per build, and its result is passed in here. This inner
        // interactor shares factory.stateDispatcher with the outer interactor, which receives the
        // whole factory. The partner gateway selection is read from
        // selectedPartnerAppGatewayStaging.
        val serverConfigurationInteractor = ServerConfigurationInteractor(
            stateDispatcher = factory.stateDispatcher,
            selectedCRMStaging = platformDependency.selectedCRMStaging,
            availableCRMStagings = stagingsProvider.getCRMStagings(),
            selectedOMSStaging = platformDependency.selectedOMSStaging,
            availableOMSStagings = stagingsProvider.getOMSStagings(),
            selectedPartnerGatewayStaging = platformDependency.selectedPartnerAppGatewayStaging,
            availableParterGatewayStagings = stagingsProvider.getPartnerGatewayStagings(),
            isStagingBuild = platformDependency.isStagingBuild
        )

        val vmMapper = ServerConfigurationVMMapper()

        val params = dependency.params
        val listener = dependency.listener

        // The outer interactor receives both the factory and the inner interactor, while
        // platformDependency is also passed along directly, beyond the staging values already
        // taken from it.
        return ServerConfigurationInteractorMP(
            interactorDispatcher = factory,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            localeStream = localeStream,
            interactor = serverConfigurationInteractor,
            vmMapper = vmMapper,
            presenter = presenter,
            listener = listener,
            params = params,
            platformDependency = platformDependency
        )
    }
}
