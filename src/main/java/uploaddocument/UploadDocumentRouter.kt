/*
 * Routes the upload screen's single child, the file picker, using the binding's root as its view.
 * As a FilePickerController it offers suspend calls that attach and detach that picker.
 */
package uploaddocument

import android.view.ViewGroup
import app.document.upload.FilePickerController
import app.filepicker.FilePickerBuilder
import app.filepicker.FilePickerRouter
import app.filepicker2.FilePickerDependency
import ribs.base.routers.SingleRibRouter
import app.binding.DocumentUploadViewBinding
import kotlinx.coroutines.Dispatchers
import uploaddocument.UploadDocumentBuilder.UploadDocumentComponent

class UploadDocumentRouter(
  binding: DocumentUploadViewBinding,
  interactor: UploadDocumentRibInteractor,
  component: UploadDocumentComponent,
  private val filePickerBuilder: FilePickerBuilder
) : SingleRibRouter<ViewGroup, UploadDocumentRibInteractor, UploadDocumentComponent>(
    binding.root, interactor, component, Dispatchers.Main
                                                                                             ), FilePickerController {

  override suspend fun attachFilePicker(dependency: FilePickerDependency) {
    // The picker is built inside the block passed to attachRouter, with this router's view as its
    // parent and the given dependency.
    attachRouter(block = { filePickerBuilder.build(view, dependency) })
  }

  override suspend fun detachFilePicker() {
    // Only a FilePickerRouter child is detached; when some other child is attached, or none, the
    // call changes nothing.
    if (attachedRouter is FilePickerRouter) {
      detachRouter()
    }
  }
}
