/*
 * Builds the MivaFen screen. It inflates MivaFenView, builds a Dagger component from the parent,
 * params, navigator and a new ElviRexComposeBridge, then sets the router and document scanner on
 * the shared interactor. The view is initialized with the interactor's vmStream and the bridge's
 * UI event handler, so state flows down from the interactor and UI events go back through the
 * bridge. The component is also the parent for the ObtaViaCreator and TellaTo children.
 */
package app.mivafen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.documentscanner.DocumentScanner
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.mivafen.MivaFenView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.MivaFenInteractor
import pod.files.PodFileStore
import deliverynote.DeliveryNoteRepo
import app.zallatra.bridge.PdfPathProvider
import app.dalvelia.ZallaTraFile
import mivafen.ElviRexComposeBridge
import obririo.MivaFenNavigator
import obririo.MivaFenParams
import beltezo.ObtaViaCreatorBuilder
import peldetor.di.TellaToBuilder
import rib.RibComponent
import com.zenrevan.android.driverapp.ribs.base.RibScope
import com.uber.rib.core.ViewBuilder

class MivaFenBuilder(
    dependency: ParentComponent
) : ViewBuilder<MivaFenView, MivaFenRouter, MivaFenBuilder.ParentComponent>(dependency) {
    /**
     * Beyond RibDependency, the graph needs these members. The PodFileStore and pdfPath feed the
     * document scanner, and deliveryNoteRepo feeds the interactor factory.
     */
    interface ParentComponent : RibDependency {
        fun elviRexFilesHandler(): PodFileStore
        fun deliveryNoteRepo(): DeliveryNoteRepo
        fun uploadDNFileViaPreSignedUrl(): ZallaTraFile
        val pdfPath: PdfPathProvider
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: MivaFenParams,
        listener: MivaFenNavigator
    ): MivaFenRouter {
        val view = createView(parentViewGroup)
        // A new bridge is made per build. It is bound into the component and handed to the view
        // below, so both sides share one instance.
        val composeUpStreamBridge = ElviRexComposeBridge()
        val component = app.mivafen.MivaFenComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .composeUpStreamBridge(composeUpStreamBridge)
            .build()

        return component.run {
            router().also { router ->
                interactorMP().router = router
                // The pdfCaptureManager provider needs a router, and by this point the router has
                // already been set on the interactor.
                interactorMP().pdfCaptureManager = component.pdfCaptureManager()
                view.initialize(
                    interactorMP().vmStream,
                    uiEventHandler = composeUpStreamBridge.uiEventsHandler
                )
            }
        }
    }

    interface BuildResult {
        fun interactorMP(): MivaFenInteractor
        fun router(): MivaFenRouter
        fun pdfCaptureManager(): DocumentScanner
    }

    @Component(
        dependencies = [
            ParentComponent::class]
    )
    /**
     * Implements the ObtaViaCreator and TellaTo parent interfaces, so the module's router provider
     * can hand this component to both builders.
     */
    @RibScope
    interface MivaFenComponent :
        BuildResult,
        RibComponent<MivaFenRibInteractor>,
        ObtaViaCreatorBuilder.ParentComponent,
        TellaToBuilder.ParentComponent {

        @Component.Builder
        interface ComponentBuilder {

            fun parentComponent(component: ParentComponent): ComponentBuilder

            @BindsInstance
            fun view(view: MivaFenView): ComponentBuilder

            @BindsInstance
            fun params(params: MivaFenParams): ComponentBuilder

            @BindsInstance
            fun listener(listener: MivaFenNavigator): ComponentBuilder

            @BindsInstance
            fun composeUpStreamBridge(component: ElviRexComposeBridge): ComponentBuilder
            fun build(): MivaFenComponent
        }
    }

    /**
     * The view is not attached to parentViewGroup here. The layout root must be a MivaFenView, or
     * the cast throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MivaFenView {
        val layout = R.layout.upload_proof_of_delivery_view_layout
        return inflater.inflate(layout, parentViewGroup, false) as MivaFenView
    }
}
