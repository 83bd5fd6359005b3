package beltezo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.di.CameraFlowBuilder
import app.documentscanner.DocumentScanner
import app.obtavia.bridge.ObtaViaCreatorBridge
import app.telvanex.di.ObtaViaCreatorInstructionBuilder
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.base.RibScope
import com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.ObtaViaCreatorView
import dagger.BindsInstance
import deliverynote.DeliveryNoteRepo
import `in`.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorAnalyticsImpl
import `in`.porter.driverapp.shared.root.loggedin.beltezo.ObtaViaCreatorInteractor as ObtaViaCreatorInteractorMP
import obtavia.ObtaViaCreatorDependency
import rib.RibComponent

/**
 * Builds the soft copy delivery note creator: inflates its view, creates a per-RIB component and
 * hands the router, the parent's scanner and repo and the analytics to the shared interactor before the view starts.
 */
class ObtaViaCreatorBuilder(dependency: ParentComponent) :
    ViewBuilder<ObtaViaCreatorView, ObtaViaCreatorRouter, ObtaViaCreatorBuilder.ParentComponent>(dependency) {

    /**
     * The delivery-note parents (pending list, proof of delivery, scan and upload) own the scanner
     * and the repo that the creator's interactor uses.
     */
    interface ParentComponent : RibDependency {
        fun pdfCaptureManager(): DocumentScanner
        fun deliveryNoteRepo(): DeliveryNoteRepo
    }

    fun build(parentViewGroup: ViewGroup, sharedDependency: ObtaViaCreatorDependency): ObtaViaCreatorRouter {
        val view = createView(parentViewGroup)
        // One bridge per build: the component binds it as the presenter and the view sends its UI
        // events through it.
        val composeUpstreamBridge = ObtaViaCreatorBridge()
        val component = DaggerObtaViaCreatorComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .composeUpstreamBridge(composeUpstreamBridge)
            .build()

        return component.router().also { router ->
            component.interactorMP().router = router
            component.interactorMP().pdfCaptureManager = dependency.pdfCaptureManager()
            component.interactorMP().deliveryNoteRepo = dependency.deliveryNoteRepo()
            component.interactorMP().analytics = ObtaViaCreatorAnalyticsImpl(dependency.eventRecorder())
            view.initialize(component.interactorMP().vmStream, composeUpstreamBridge.uiEventsHandler)
        }
    }

    interface BuildResult {
        fun interactorMP(): ObtaViaCreatorInteractorMP
        fun router(): ObtaViaCreatorRouter
    }

    /**
     * Also the parent of the camera flow and the instruction screen that the router attaches.
     */
    @RibScope
    @dagger.Component(modules = [ObtaViaCreatorModule::class], dependencies = [ParentComponent::class])
    interface Component :
        RibComponent<ObtaViaCreatorInteractor>,
        BuildResult,
        CameraFlowBuilder.ParentComponent,
        ObtaViaCreatorInstructionBuilder.ObtaViaCreatorInstructionParentComponent {

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance fun view(view: ObtaViaCreatorView): Builder

            @BindsInstance fun sharedDependency(sharedDependency: ObtaViaCreatorDependency): Builder

            @BindsInstance fun composeUpstreamBridge(composeUpstreamBridge: ObtaViaCreatorBridge): Builder

            fun build(): Component
        }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ObtaViaCreatorView {
        // attachToRoot is false: the router adds the view when it attaches the child.
        return inflater.inflate(R.layout.obta_via_creator, parentViewGroup, false) as ObtaViaCreatorView
    }
}
