/*
 * Assembles the non-trip settlements interactor. One dispatcher from the factory is shared: the
 * interactor gets all of it and the repository gets only its state part. The screen strings are
 * cast and wrapped in a strings mapper. Unlike the named-argument builders, this one calls the
 * interactor constructor with positional arguments, so their order must follow the constructor's
 * parameter order.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements

import coroutine2.InteractorCoroutineExceptionHandler
import locale.LocaleModel
import `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.CybeLorInteractor
import cybelor.CybeLorListener
import cybelor.CybeLorParams
import nontripsettlementsrepo.CybeLorRepository
import nontripsettlementsview.CybeLorPresenter
import nontripsettlementsview.CybeLorScreenStrings
import nontripsettlementsview.CybeLorStringsMapper
import statevm.StateVmFactory
import stream.LocaleStream
import strings.StringsRepository

class CybeLorBuilder {
    fun build(
        listener: CybeLorListener,
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        presenter: CybeLorPresenter,
        params: CybeLorParams,
        stringsRepo: StringsRepository,
        localeStream: LocaleStream<LocaleModel>
    ): CybeLorInteractor {
        // The same instance must feed both the repository below and the interactor, so that they
        // stay bound to one dispatcher.
        val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Fails with ClassCastException at build time if the strings for this key are not
        // CybeLorScreenStrings.
        val screenStirngs = stringsRepo.getScreenStrings(
            "non_trip_settlements"
        ) as CybeLorScreenStrings

        // The repository takes only the state dispatcher and no params, so this builder gives it
        // no starting data.
        val repository = CybeLorRepository(dispatcher.stateDispatcher)
        // All arguments are positional; reordering them here or in the constructor moves values
        // into different parameters.
        return CybeLorInteractor(
            dispatcher,
            listener,
            interactorCoroutineExceptionHandler,
            repository,
            CybeLorStringsMapper(screenStirngs),
            presenter,
            params,
            localeStream
        )
    }
}
