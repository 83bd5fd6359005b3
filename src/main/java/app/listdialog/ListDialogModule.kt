/*
 * Dagger module that supplies the list dialog's shared interactor and its router. The interactor
 * is built from the parent component's coroutine exception handler and locale stream, plus the
 * shared dependency and presenter. The router combines the container view, the interactor node and
 * the component itself.
 */
package app.listdialog

import listdialog.ListDialogBuilder as ListDialogInteractorBuilder
import app.listdialog2.ListDialogDependency
import app.listdialog3.ListDialogView
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.listDialog.ListDialogInteractor

@Module
abstract class ListDialogModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideListDialogInteractorMP(
            parentComponent: ListDialogBuilder.ListDialogParentComponent,
            sharedDependency: ListDialogDependency,
            presenter: ListDialogView,
        ): ListDialogInteractor {
            // No scope annotation is present, so each injection request builds a new interactor.
            return ListDialogInteractorBuilder().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                dependency = sharedDependency
            )
        }

        /**
         * Requests the component itself, which Dagger can inject from its own graph.
         */
        @JvmStatic
        @Provides
        fun router(
            component: ListDialogBuilder.ListDialogComponent,
            view: ComposeCardViewContainer,
            interactor: ListDialogInteractorNode,
        ): ListDialogRouter {
            return ListDialogRouter(
                view = view,
                interactor = interactor,
                component = component
            )
        }
    }
}
