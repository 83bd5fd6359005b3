/*
 * Builds the upload-bank-document screen as a RIB: it inflates the view, then creates a Dagger
 * component from the parent dependency, the view, the params and the listener. The component
 * supplies both the router and the shared interactor. build links them by giving the interactor
 * its router before returning that router. The component also acts as the parent of the camera
 * flow, so that child flow can draw its dependencies from it.
 */
package app.bankdetails.uploaddocument

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.di.CameraFlowBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.uploaddocument.GalroRenView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenInteractor
import storage.files.FileOperations
import galroren.GalroRenListener
import galroren.GalroRenParams
import java.io.File

class GalroRenBuilder (
  dependency: ParentComponent,
): ViewBuilder<GalroRenView, GalroRenRouter, GalroRenBuilder.ParentComponent>(dependency) {

  fun build(
    parentViewGroup: ViewGroup,
    params: GalroRenParams,
    listener: GalroRenListener,
  ): GalroRenRouter {
    val view = createView(parentViewGroup)
    val component = GalroRenComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .listener(listener)
      .build()
    // Sets the router on the interactor before handing the router back, so the interactor can
    // route once it is attached.
    component.interactorMP().router = component.router()
    return component.router()
  }

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GalroRenView {
    // Inflated without attaching to the parent. The cast fails unless the layout root is an
    // GalroRenView.
    return inflater.inflate(R.layout.upload_bank_document_view, parentViewGroup, false) as GalroRenView
  }

  @dagger.Component(
    modules = [
      GalroRenModule::class
    ],
    dependencies = [ParentComponent::class]
  )
  /**
   * Extends CameraFlowBuilder.ParentComponent so that GalroRenModule can pass this component
   * straight into a CameraFlowBuilder.
   */
  interface Component: RibComponent<GalroRenScope>, Built, CameraFlowBuilder.ParentComponent {
    @dagger.Component.Builder
    interface Builder {
      fun parentComponent(component: ParentComponent): Builder
      @BindsInstance fun view(view: GalroRenView): Builder
      fun build(): Component
      @BindsInstance fun listener(listener: GalroRenListener): Builder
      @BindsInstance fun params(params: GalroRenParams): Builder
    }
  }

  interface Built {
    fun router(): GalroRenRouter
    fun interactorMP(): GalroRenInteractor
  }

  /**
   * Narrows storageHelper so that it returns file operations over java.io.File.
   */
  interface ParentComponent : RibDependency {
    override fun storageHelper(): FileOperations<File>
  }
}
