/*
 * Builds the camera preview screen. It inflates CameraPreviewView from its layout and assembles a
 * Dagger component that binds the parent dependencies, that view and the shared
 * CameraPreviewDependency. It then returns the router that the component provides. createView,
 * inherited from ViewBuilder, inflates the view before the component is built, so the view can be
 * bound as an instance.
 */
package app.camera.di2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import app.camera.preview.CameraPreviewDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.instrumentation.camera.cameraPreview.CameraPreviewView
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component

class CameraPreviewBuilder(dependency: ParentComponent) :
    ViewBuilder<CameraPreviewView, CameraPreviewRouter, CameraPreviewBuilder.ParentComponent>(dependency) {

    interface ParentComponent : RibDependency

    /**
     * attachToRoot is false, so the view is not added to the parent here. The cast throws if the
     * layout's root is not a CameraPreviewView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): CameraPreviewView =
        inflater.inflate(R.layout.view_camera_preview, parentViewGroup, false) as CameraPreviewView

    fun build(parentViewGroup: ViewGroup?, sharedDependency: CameraPreviewDependency): CameraPreviewRouter {
        val view = createView(parentViewGroup)
        return DaggerCameraPreviewComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
            .router()
    }

    @Component(modules = [CameraPreviewModule::class])
    interface CameraPreviewComponent : RibComponent<CameraPreviewRibInteractor>, RouterProvider {
        @Component.Builder
        interface Builder {

            @BindsInstance
            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun view(view: CameraPreviewView): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: CameraPreviewDependency): Builder

            fun build(): CameraPreviewComponent
        }
    }

    /**
     * Kept separate so the component exposes router(), which build() calls last to hand back the
     * wired router.
     */
    interface RouterProvider {
        fun router(): CameraPreviewRouter
    }
}
