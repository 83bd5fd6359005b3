/*
 * Provides the Dagger bindings for the creator-instruction screen. The interactor provider builds
 * ObtaViaCreatorInstructionInteractor through ObtaViaCreatorInstructionFactory. It takes the
 * exception handler, locale stream, strings repo and event recorder from the parent component. The
 * router provider joins the component, view and rib interactor.
 */
package app.telvanex.di

import app.telvanex.di.ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionBuilderComponent
import app.beltezo.instruction.ObtaViaCreatorInstructionDependency
import app.beltezo.instruction.ObtaViaCreatorInstructionFactory
import com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.beltezo.instruction.ObtaViaCreatorInstructionInteractor
import obtavia.instruction.InstructionEvents

@Module
abstract class ObtaViaCreatorInstructionModule {

    @Module
    companion object {

        /**
         * The presenter here is typed InstructionEvents. Unlike the bottom-sheet module, no
         * delivery note repo or UI utility is passed to the factory.
         */
        @Provides
        @JvmStatic
        fun provideObtaViaCreatorInstructionInteractorMP(
            parentComponent: ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent,
            presenter: InstructionEvents,
            dependency: ObtaViaCreatorInstructionDependency,
        ): ObtaViaCreatorInstructionInteractor =
            ObtaViaCreatorInstructionFactory()
                .build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency = dependency,
                    presenter = presenter,
                    stringsRepo = parentComponent.stringsRepo(),
                    eventRecorder = parentComponent.eventRecorder(),
                )

        /**
         * The view is the one the builder gave to the component's view() setter, so the router and
         * the screen hold the same instance.
         */
        @Provides
        @JvmStatic
        fun router(
            component: ObtaViaCreatorInstructionBuilderComponent,
            view: ObtaViaCreatorInstructionView,
            interactor: ObtaViaCreatorInstructionRibInteractor,
        ): ObtaViaCreatorInstructionRouter = ObtaViaCreatorInstructionRouter(view, interactor, component)
    }
}
