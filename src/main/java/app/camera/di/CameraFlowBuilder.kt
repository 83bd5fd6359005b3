/*
 * Builds the camera-flow screen: it inflates the view, creates the Dagger component with the
 * parent dependency, view, view binding and shared dependency, then links the interactor to the
 * router. The companion `builder` takes params and a listener, wraps them in a
 * `CameraFlowDependency`, and hands them to `build`. `Component2` also serves as the parent
 * component for the camera-capture and camera-preview child builders.
 */
package app.camera.di

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CameraFlowViewBinding
import app.camera.di2.CameraPreviewBuilder
import app.camera.flow.CameraFlowDependency
import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowParams
import app.cameracapture.CameraCaptureRibBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.instrumentation.camera.cameraFlow.CameraFlowView
import com.zenrevan.android.driverapp.ribs.base.RibScope
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.CameraFlowInteractor

class CameraFlowBuilder(dependency: ParentComponent) : ViewBuilder<CameraFlowView, CameraFlowRouter, CameraFlowBuilder.ParentComponent>(dependency) {
  interface ParentComponent : RibDependency

  /**
   * The view is created before the component because the view and its binding are bound into the
   * graph as instances.
   */
  fun build(parentViewGroup: ViewGroup?, sharedDependency: CameraFlowDependency): CameraFlowRouter {
    val view = createView(parentViewGroup)

    return CameraFlowComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .sharedDependency(sharedDependency)
      .bindView(CameraFlowViewBinding.bind(view))
      .build().run {
        // The interactor's router is set here, before the router is returned, so the interactor
        // can reach it once attached; `router()` is `@RibScope`-provided, so both calls yield the
        // same instance.
        val presenter = interactorMP()
        presenter.router = router()

        router()
      }
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup?,
  ): CameraFlowView {
    // The view is not attached to the parent here (attachToRoot is false), and the cast fails with
    // ClassCastException if the layout root is not a `CameraFlowView`.
    return inflater.inflate(R.layout.cameraflow_view, parentViewGroup, false) as CameraFlowView
  }

  /**
   * Exposes the two objects `build` pulls out of the graph after construction.
   */
  interface BuilderComponent {
    fun interactorMP(): CameraFlowInteractor

    fun router(): CameraFlowRouter
  }

  /**
   * Extending the two child parent-component interfaces lets this component be passed directly to
   * `CameraCaptureRibBuilder` and `CameraPreviewBuilder`.
   */
  @RibScope
  @dagger.Component(modules = [CameraFlowModule::class])
  interface Component2 :
    RibComponent<CameraFlowInteractorHolder>,
    BuilderComponent,
    CameraCaptureRibBuilder.CameraCaptureParentComponent,
    CameraPreviewBuilder.ParentComponent {
    @dagger.Component.Builder
    interface Builder {
      @BindsInstance fun parentComponent(parentComponent: ParentComponent): Builder

      @BindsInstance fun view(view: CameraFlowView): Builder

      @BindsInstance fun bindView(binding: CameraFlowViewBinding): Builder

      @BindsInstance fun sharedDependency(sharedDependency: CameraFlowDependency): Builder

      fun build(): Component2
    }
  }

  companion object {
    fun builder(
      dependency: ParentComponent,
      parentViewGroup: ViewGroup,
      params: CameraFlowParams,
      listener: CameraFlowListener,
    ): CameraFlowRouter {
      // `params` and `listener` are combined into one `CameraFlowDependency` so the graph binds a
      // single shared object.
      return CameraFlowBuilder(dependency).build(parentViewGroup, CameraFlowDependency(params, listener))
    }
  }
}
