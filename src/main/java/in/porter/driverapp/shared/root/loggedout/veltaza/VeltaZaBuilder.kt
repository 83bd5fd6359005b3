/*
 * Assembles the country resolver interactor. It uses the factory's
 * createStateInteractorDispatchers and reads only its interactor dispatcher, since no repository
 * is built here. The params and the listener are taken from the dependency object. The country
 * resolution service, the mutable country repo and the platform dependency pass through unchanged,
 * while the base analytics is wrapped in a screen-specific analytics object.
 */
package `in`.porter.driverapp.shared.root.loggedout.veltaza

import analytics.Analytics
import country.MutableCountryRepo
import veltaza.VeltaZaAnalytics
import veltaza.VeltaZaDependency
import `in`.porter.driverapp.shared.root.loggedout.veltaza.VeltaZaInteractor
import veltaza.VeltaZaPlatformDependency
import veltaza.VeltaZaScreenStrings
import coroutine2.InteractorCoroutineExceptionHandler
import resolvecountry.ResolveCountry
import statevm.StateVmFactory
import strings.StringsRepository

class VeltaZaBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dependency: VeltaZaDependency,
        resolveCountry: ResolveCountry,
        mutableCountryRepo: MutableCountryRepo,
        analytics: Analytics,
        platformDependency: VeltaZaPlatformDependency,
        stringsRepo: StringsRepository
    ): VeltaZaInteractor {
        // A different factory method from the sibling builders; only interactorDispatcher is read
        // from its result.
        val dispatchers = StateVmFactory.createStateInteractorDispatchers()
        // Throws ClassCastException if the strings for this key are not
        // VeltaZaScreenStrings; the strings object is passed to the interactor as is,
        // without a mapper.
        val screenStrings = stringsRepo.getScreenStrings(
            "country_resolver"
        ) as VeltaZaScreenStrings

        return VeltaZaInteractor(
            interactorDispatcher = dispatchers.interactorDispatcher,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            params = dependency.params,
            listener = dependency.listener,
            resolveCountry = resolveCountry,
            mutableCountryRepo = mutableCountryRepo,
            screenStrings = screenStrings,
            analytics = VeltaZaAnalytics(analytics),
            platformDependency = platformDependency
        )
    }
}
