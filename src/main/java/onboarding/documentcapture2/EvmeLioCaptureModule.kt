/*
 * Supplies the two objects that the document capture component exposes. One is the shared capture
 * interactor, built from parent-component services plus the caller's dependency. The other is the
 * router, built with its two child builders. Neither provider carries a scope, so Dagger runs the
 * method again for every request of its type.
 */
package onboarding.documentcapture2

import analytics7.EventRecorder2
import app.camera.di.CameraFlowBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureView
import dagger.Module
import dagger.Provides
import onboarding.documentcapture.EvmeLioCaptureDependency
import onboarding.documentcapture.EvmeLioCaptureBuilder as EvmeLioCaptureInteractorBuilder
import app.onboarding.capture.EvmeLioCaptureUi
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureInteractor
import app.bankdetails.uploaddocument.GalroRenBuilder

@Module
abstract class EvmeLioCaptureModuleFactory {

    companion object {
        /**
         * Neither the builder nor this module binds EvmeLioCaptureUi or EventRecorder2,
         * so both must be supplied by the parent component. The suppression is there because the
         * provider takes more parameters than the lint limit.
         */
        @JvmStatic
        @Provides
        @Suppress("LongParameterList")
        fun provideEvmeLioCaptureInteractorMP(
            parentComponent: EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent,
            presenter: EvmeLioCaptureUi,
            dependency: EvmeLioCaptureDependency,
            eventRecorder: EventRecorder2
        ): EvmeLioCaptureInteractor {
            // The interactor builder from onboarding.documentcapture is imported under an alias
            // because this package has its own EvmeLioCaptureBuilder; every argument besides
            // dependency, presenter and eventRecorder is read from parentComponent.
            return EvmeLioCaptureInteractorBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                uiUtility = parentComponent.uiUtility(),
                analytics = parentComponent.analytics(),
                stringsRepo = parentComponent.stringsRepo(),
                eventRecorder = eventRecorder
            )
        }

        @JvmStatic
        @Provides
        fun router(
            component: EvmeLioCaptureBuilder.EvmeLioCaptureComponent,
            view: EvmeLioCaptureView,
            interactor: EvmeLioCapturePresenter
        ): EvmeLioCaptureRouter {
            // GalroRenBuilder and CameraFlowBuilder both take the component as their parent, which
            // compiles because EvmeLioCaptureComponent extends both ParentComponent interfaces;
            // each router gets a new pair.
            return EvmeLioCaptureRouter(
                view = view,
                interactor = interactor,
                component = component,
                galroRenBuilder = GalroRenBuilder(component),
                cameraFlowBuilder = CameraFlowBuilder(component)
            )
        }
    }
}
