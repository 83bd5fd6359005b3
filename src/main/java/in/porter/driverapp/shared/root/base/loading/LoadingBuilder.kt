/*
 * Builds the loading screen component. The "loading" screen strings are resolved first because
 * LoadingStateHolder takes strings.loading as a constructor argument. The component then gets the
 * dispatcher pair, locale stream, holder, a new LoadingVMMapper, presenter and params. No listener
 * is involved.
 */
package `in`.porter.driverapp.shared.root.base.loading

import strings.StringsRepository
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.base.loading.view.LoadingVMMapper
import app.loading.LoadingComponent
import loading2.LoadingParams
import loadingpresenter.LoadingPresenter
import `in`.porter.driverapp.shared.root.base.loading.view.LoadingStrings
import loadingstate.LoadingStateHolder
import locale.LocaleModel
import stream.LocaleStream
import statevm.StateVmFactory

class LoadingBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: LoadingPresenter,
        params: LoadingParams,
        stringsRepo: StringsRepository
    ): LoadingComponent {
        // The cast throws ClassCastException if the "loading" entry is not LoadingStrings. Because
        // it comes first, the failure happens before any dispatcher or holder is created.
        val strings = stringsRepo.getScreenStrings("loading") as LoadingStrings
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Only the loading text from the strings is kept; the rest of LoadingStrings is not passed
        // on.
        val stateHolder = LoadingStateHolder(
            stateVMInteractorDispatcher.stateDispatcher,
            strings.loading
        )
        val vmMapper = LoadingVMMapper()

        return LoadingComponent(
            stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            stateHolder,
            vmMapper,
            presenter,
            params
        )
    }
}
