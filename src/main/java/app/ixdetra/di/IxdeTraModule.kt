/*
 * Holds the Dagger providers for this screen. One provider builds the shared IxdeTraInteractor
 * through IxdeTraFactory, an alias of IxdeTraInteractorFactory. It takes the exception handler,
 * locale stream, strings repo, event recorder, delivery note repo and UI utility from the parent
 * component. The other provider builds the router from the component, the container view and the
 * rib interactor.
 */
package app.ixdetra.di

import app.ixdetra.di.IxdeTraBuilder.IxdeTraBuilderComponent
import app.ixdetra.di.IxdeTraBuilder.IxdeTraParentComponent
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.ixdetra.IxdeTraInteractor
import ixdetra.IxdeTraDependency
import ixdetra.IxdeTraInteractorFactory as IxdeTraFactory
import rendano.IxdeTraView

@Module
abstract class IxdeTraModule {

    @Module
    companion object {

        /**
         * IxdeTraView is passed to the factory as the presenter. The deliveryNoteRepo comes from
         * the extra method that IxdeTraParentComponent adds to RibDependency.
         */
        @Provides
        @JvmStatic
        fun provideIxdeTraInteractorMP(
            parentComponent: IxdeTraParentComponent,
            presenter: IxdeTraView,
            dependency: IxdeTraDependency,
        ): IxdeTraInteractor =
            IxdeTraFactory()
                .build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency = dependency,
                    presenter = presenter,
                    stringsRepo = parentComponent.stringsRepo(),
                    eventRecorder = parentComponent.eventRecorder(),
                    deliveryNoteRepo = parentComponent.deliveryNoteRepo(),
                    uiUtility = parentComponent.uiUtility(),
                )

        /**
         * The view here is the instance the builder passed to the component's view() setter.
         */
        @Provides
        @JvmStatic
        fun router(
            component: IxdeTraBuilderComponent,
            view: ComposeBottomSheetContainer,
            interactor: IxdeTraRibInteractor,
        ): IxdeTraRouter = IxdeTraRouter(view, interactor, component)
    }
}
