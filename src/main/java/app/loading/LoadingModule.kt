/*
 * Supplies the loading screen's dependencies through static factory functions.
 * provideLoadingInteractorMP builds the shared interactor from the parent component's exception
 * handler, locale stream and strings repo, together with the presenter and params. router combines
 * the component, view and host interactor into a LoadingRouter.
 */
package app.loading

import com.zenrevan.android.driverapp.ribs.root.base.loading.LoadingView
import `in`.porter.driverapp.shared.root.base.loading.LoadingInteractor
import loading2.LoadingInteractorFactory
import loading2.LoadingParams
import loading3.LoadingContract

@Suppress("TooManyFunctions")
abstract class LoadingModule {
    companion object {
        @JvmStatic
        fun provideLoadingInteractorMP(
            parentComponent : LoadingBuilder.LoadingParentComponent,
            presenter: LoadingContract,
            params : LoadingParams

        ): LoadingInteractor {
           return LoadingInteractorFactory().build(
               interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
               localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
               presenter = presenter,
               params = params,
               stringsRepo = parentComponent.stringsRepo()
           )
        }
        @JvmStatic
        fun router(
            component: LoadingBuilder.LoadingComponent,
            view : LoadingView,
            interactor: LoadingInteractorHost
        ):LoadingRouter = LoadingRouter(view,interactor,component)

    }
}
