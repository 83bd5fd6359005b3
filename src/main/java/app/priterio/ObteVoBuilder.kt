/*
 * Assembles the voice-assistance screen by inflating the container view and building a Dagger
 * component from the parent dependencies and per-build inputs. It then links the shared interactor
 * to its router and hands the view the state stream, event handler and composable. Each build call
 * creates a new view, bridge, component and router.
 */
package app.priterio

import analytics7.EventRecorder2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.permissions3.AudioRecordPermissionRequest
import app.norrovik.PorterObteVoDependency
import rib.RibComponent
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.obtevo.assistance.PorterObteVoInteractor
import java.io.File
import javax.inject.Scope
import storage.files.FileOperations

class ObteVoBuilder(dependency: ObteVoParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, ObteVoRouter, ObteVoBuilder.ObteVoParentComponent>(dependency) {
    /**
     * Beyond the RibDependency members, the parent must supply the audio permission request and
     * file storage used by ObteVoModule.
     */
    interface ObteVoParentComponent : RibDependency {
        val audioRecordPermissionRequest: AudioRecordPermissionRequest
        override fun storageHelper(): FileOperations<File>
        override fun eventRecorder(): EventRecorder2
    }

    /**
     * Providers marked with this scope yield one instance per built ObteVoComponent.
     */
    @Scope
    @MustBeDocumented
    @Retention(value = AnnotationRetention.RUNTIME)
    annotation class ObteVoScope

    @ObteVoScope
    @Component(
        modules = [ObteVoModule::class],
        dependencies = [ObteVoParentComponent::class]
    )
    /**
     * Extending ObteVoBuildResult lets build read the interactor and router straight from the
     * component.
     */
    interface ObteVoComponent : RibComponent<ObteVoInteractorNode>, ObteVoBuildResult {
        @Component.Builder
        interface ObteVoComponentBuilder {

            fun build(): ObteVoComponent

            fun parentComponent(component: ObteVoParentComponent): ObteVoComponentBuilder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): ObteVoComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: PorterObteVoDependency): ObteVoComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: app.welsanex.ObteVoBridge): ObteVoComponentBuilder
        }
    }

    /** Exposes the interactor and router created by the component. */
    interface ObteVoBuildResult {
        fun interactorMP(): PorterObteVoInteractor
        fun router(): ObteVoRouter
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ComposeFrameLayoutContainer {
        // Inflates without attaching to the parent, so attaching is left to the caller; the cast
        // throws if the layout's root is not a ComposeFrameLayoutContainer.
        return inflater.inflate(
            R.layout.voice_assistance_layout,
            parentViewGroup,
            false
        ) as ComposeFrameLayoutContainer
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: PorterObteVoDependency
    ): ObteVoRouter {
        val view = createView(parentViewGroup)
        // The same bridge is bound into the component and its uiEventsHandler is given to the
        // view, so events the view emits reach whatever in the graph uses this bridge.
        val composeBridge = app.welsanex.ObteVoBridge()
        val component = app.priterio.ObteVoComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .composeUpstreamBridge(composeBridge)
            .build()
        // Because the router provider is scoped, this call and the return below yield one router
        // instance, which is set on the interactor before the view starts receiving its state
        // stream.
        component.interactorMP().router = component.router()
        view.initialize(
            component
                .interactorMP().vmStream,
            composeBridge.uiEventsHandler,
            ObteVoSingletons.obteVoLambda
        )
        return component.router()
    }
}
