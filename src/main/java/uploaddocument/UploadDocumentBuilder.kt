/*
 * Builds the document upload screen. It inflates a DocumentUploadView, creates a view binding over
 * it, and binds the parent, params, listener, view and binding into the upload component. After
 * the build it stores the component's router in the shared interactor's router property and then
 * returns the router. Because the component also extends FilePickerParentComponent, it can act as
 * the parent for the FilePickerBuilder that the router uses to attach a file picker.
 */
package uploaddocument

import android.view.LayoutInflater
import android.view.ViewGroup
import app.filepicker.FilePickerBuilder.FilePickerParentComponent
import app.document.upload.UploadDocumentListener
import app.document.upload.UploadDocumentParams
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.uploaddocument.DocumentUploadView
import dagger.BindsInstance
import dagger.Component
import uploaddocument.UploadDocumentComponent as DaggerUploadDocumentBuilder_UploadDocumentComponent
import app.binding.DocumentUploadViewBinding
import `in`.porter.driverapp.shared.root.loggedin.home.uploaddocument.UploadDocumentInteractor

class UploadDocumentBuilder(dependency: UploadDocumentBuilder.UploadDocumentParentComponent) :
    ViewBuilder<DocumentUploadView, UploadDocumentRouter, UploadDocumentBuilder.UploadDocumentParentComponent>(
        dependency
    ) {

  interface UploadDocumentParentComponent : RibDependency

  fun build(
    parentViewGroup: ViewGroup,
    params: UploadDocumentParams,
    listener: UploadDocumentListener
  ): UploadDocumentRouter {
    val view = createView(parentViewGroup)
    // The binding wraps the same inflated view, and its root later becomes the router's view.
    val component =
      DaggerUploadDocumentBuilder_UploadDocumentComponent.builder().parentComponent(dependency).params(params).listener(
          listener
      ).view(view).bindView(DocumentUploadViewBinding.bind(view)).build()
    // This must run after build() and before the router is handed out, because the shared
    // interactor gets its router only here.
    component.uploadDocumentInteractorMP().router = component.uploadDocumentRouter()
    return component.uploadDocumentRouter()
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): DocumentUploadView {
    // Passing false returns the view unattached; the cast throws if the layout's root is not a
    // DocumentUploadView.
    return inflater.inflate(R.layout.document_upload_view, parentViewGroup, false)
        as DocumentUploadView
  }

  @Component(
      modules = [UploadDocumentModule::class],
      dependencies = [UploadDocumentParentComponent::class]
  )
  /**
   * Extending FilePickerParentComponent is what lets UploadDocumentModule pass this component
   * straight into FilePickerBuilder.
   */
  interface UploadDocumentComponent :
      RibComponent<UploadDocumentRibInteractor>,
      UploadDocumentInteractorAndRouter,
      FilePickerParentComponent {
    @Component.Builder
    interface UploadDocumentComponentBuilder {
      fun build(): UploadDocumentComponent

      @BindsInstance fun view(view: DocumentUploadView): UploadDocumentComponentBuilder

      @BindsInstance
      fun params(params: UploadDocumentParams): UploadDocumentComponentBuilder

      /**
       * The router provider receives this binding rather than the raw view.
       */
      @BindsInstance fun bindView(binding: DocumentUploadViewBinding): UploadDocumentComponentBuilder

      @BindsInstance
      fun listener(listener: UploadDocumentListener): UploadDocumentComponentBuilder

      // Component dependency setter; the parent component is bound by Dagger itself
      fun parentComponent(
          component: UploadDocumentParentComponent
      ): UploadDocumentComponentBuilder
    }
  }

  /**
   * The accessors that build() calls after the component is built.
   */
  interface UploadDocumentInteractorAndRouter {
    fun uploadDocumentInteractorMP(): UploadDocumentInteractor

    fun uploadDocumentRouter(): UploadDocumentRouter
  }
}
