package app.filepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.di.CameraFlowBuilder
import app.filepicker2.FilePickerDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.instrumentation.filepicker.view.FilePickerView
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.instrumentation.filepicker.FilePickerInteractor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

@OptIn(ExperimentalCoroutinesApi::class)
class FilePickerBuilder(
    dependency: FilePickerBuilder.FilePickerParentComponent
) : ViewBuilder<FilePickerView, FilePickerRouter, FilePickerBuilder.FilePickerParentComponent>(dependency) {
    /**
     * All the dependencies that the [FilePickerRouter] subtree can
     * access from its parent should be declared here.
     */
    interface FilePickerParentComponent : RibDependency

    /**
     * The exposed interface of the dagger component.
     * This interface should expose only the router and the interactor.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    interface FilePickerBuildResult {
        /**
         * Scoped, so this is the same instance the interactor gets below.
         */
        fun router(): FilePickerRouter
        fun interactorMP(): FilePickerInteractor
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: FilePickerDependency,
    ): FilePickerRouter {
        val view = createView(parentViewGroup)
        // Each `build` call creates a new component, so scoped objects are not shared between file
        // pickers.
        val component: FilePickerComponent = DaggerFilePickerComponent
            .builder()
            .parentComponent(dependency)
            .sharedDependency(sharedDependency)
            .view(view)
            .build()

        // The shared interactor gets its router here rather than by injection. The router is
        // `@FilePickerScope`, so both `router()` calls return the same instance.
        component.interactorMP().also {
            it.router = component.router()
        }

        return component.router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): FilePickerView {
        // With `false`, the view gets the parent's layout params but is not added to the parent.
        // The cast fails if the layout's root is not a `FilePickerView`.
        return inflater.inflate(
            R.layout.file_picker_view,
            parentViewGroup,
            false
        ) as FilePickerView
    }


    /**
     * Dagger component of the file picker.
     * This component can be used to access all external dependencies that the [FilePickerInteractor] needs.
     * The dependencies will be injected by dagger.
     */
    @FilePickerScope
    @Component(modules = [FilePickerModule::class], dependencies = [FilePickerParentComponent::class])
    interface FilePickerComponent :
        RibComponent<FilePickerRibInteractor>,
        FilePickerBuildResult,
        CameraFlowBuilder.ParentComponent {
        @Component.Builder
        interface FilePickerComponentBuilder {
            @BindsInstance
            fun view(view: FilePickerView): FilePickerComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: FilePickerDependency): FilePickerComponentBuilder

            fun parentComponent(component: FilePickerParentComponent): FilePickerComponentBuilder

            fun build(): FilePickerComponent
        }
    }
}
