/*
 * Creates the document capture screen. It inflates the capture view and builds a Dagger component
 * from the parent component, the view, a new TorroTixPresenter and the caller's
 * EvmeLioCaptureDependency. It then sets the interactor's router and returns a router. The
 * component also serves as the parent for the camera flow and GalroRen child builders, which the
 * module creates along with the router.
 */
package onboarding.documentcapture2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.di.CameraFlowBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureView
import dagger.BindsInstance
import dagger.Component
import onboarding.documentcapture.EvmeLioCaptureDependency
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import torrotix.base.TorroTixPresenter
import app.bankdetails.uploaddocument.GalroRenBuilder

class EvmeLioCaptureBuilder(
    dependency: EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent
) : ViewBuilder<EvmeLioCaptureView, EvmeLioCaptureRouter, EvmeLioCaptureBuilder.EvmeLioCaptureParentComponent>(dependency) {

    /**
     * Builds a new [EvmeLioCaptureRouter] hierarchy
     */
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: EvmeLioCaptureDependency
    ): EvmeLioCaptureRouter {
        // The view is created before the component because the builder binds it as an instance for
        // the router provider.
        val view = createView(parentViewGroup)
        // A new TorroTixPresenter is made on every build and bound into that graph as
        // composeUpstreamBridge.
        val composeUpstreamBridge = TorroTixPresenter()
        // The setters run in order, build() creates the component, and the apply block sets the
        // interactor's router before router() is read for the return value.
        return DocumentCaptureComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeUpstreamBridge)
            .sharedDependency(sharedDependency)
            .build()
            .apply {
                interactorMP().router = router()
            }
            .router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EvmeLioCaptureView {
        // With attachToRoot set to false, the caller adds the view; the root of
        // porter_ds3_onboarding_document_capture must be an EvmeLioCaptureView or the cast throws.
        return inflater.inflate(R.layout.porter_ds3_onboarding_document_capture, parentViewGroup, false) as EvmeLioCaptureView
    }

    interface EvmeLioCaptureDependencies {
        fun interactorMP(): EvmeLioCaptureInteractor
        fun router(): EvmeLioCaptureRouter
    }

    @Component(
        dependencies = [EvmeLioCaptureParentComponent::class],
        modules = [
            EvmeLioCaptureModuleFactory::class
        ]
    )
    /**
     * Extending the two child ParentComponent interfaces lets the module pass this component
     * straight into GalroRenBuilder and CameraFlowBuilder.
     */
    interface EvmeLioCaptureComponent :
        RibComponent<EvmeLioCapturePresenter>,
        EvmeLioCaptureDependencies,
        GalroRenBuilder.ParentComponent,
        CameraFlowBuilder.ParentComponent {

        @Component.Builder
        interface EvmeLioCaptureComponentBuilder {
            /**
             * Supplies the component dependency rather than a bound instance; the module reads the
             * exception handler, locale stream, UI utility, analytics and strings from it.
             */
            fun parentComponent(component: EvmeLioCaptureParentComponent): EvmeLioCaptureComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: TorroTixPresenter): EvmeLioCaptureComponentBuilder

            @BindsInstance
            fun view(view: EvmeLioCaptureView): EvmeLioCaptureComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: EvmeLioCaptureDependency): EvmeLioCaptureComponentBuilder

            fun build(): EvmeLioCaptureComponent
        }
    }

    interface EvmeLioCaptureParentComponent : RibDependency
}
