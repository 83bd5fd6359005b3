package beltezo

import app.camera.di.CameraFlowBuilder
import app.obtavia.bridge.InstructionRequiredChecker
import app.telvanex.di.ObtaViaCreatorInstructionBuilder
import app.telvanex.dncreator.ObtaViaCreatorEvents
import com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.ObtaViaCreatorView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorBuilder as ObtaViaCreatorFactory
import `in`.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorInteractor as ObtaViaCreatorInteractorMP
import obtavia.ObtaViaCreatorDependency

@Module
abstract class ObtaViaCreatorModule {
    @Module
    companion object {
        /**
         * The instruction check keeps its counters in the root prefs, so they outlive this RIB.
         */
        @JvmStatic
        @Provides
        fun provideObtaViaCreatorInteractorMP(
            parentComponent: ObtaViaCreatorBuilder.ParentComponent,
            presenter: ObtaViaCreatorEvents,
            dependency: ObtaViaCreatorDependency,
        ): ObtaViaCreatorInteractorMP = ObtaViaCreatorFactory().build(
            interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
            localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
            dependency = dependency,
            presenter = presenter,
            instructionRequired = InstructionRequiredChecker(parentComponent.rootPrefs()),
            stringsRepo = parentComponent.stringsRepo(),
        )

        /**
         * The child builders take this component as their dependency, which works because it
         * implements their ParentComponent interfaces.
         */
        @JvmStatic
        @Provides
        fun router(
            component: ObtaViaCreatorBuilder.Component,
            view: ObtaViaCreatorView,
            interactor: ObtaViaCreatorInteractor,
        ): ObtaViaCreatorRouter = ObtaViaCreatorRouter(
            view = view,
            interactor = interactor,
            component = component,
            cameraFlowBuilder = CameraFlowBuilder(component),
            obtaViaCreatorInstructionBuilder = ObtaViaCreatorInstructionBuilder(component),
        )
    }
}
