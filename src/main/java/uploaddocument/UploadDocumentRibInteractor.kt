/*
 * Wraps the shared UploadDocumentInteractor and overrides back handling so that a back press first
 * closes any attached child.
 */
package uploaddocument

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.uploaddocument.UploadDocumentInteractor
import javax.inject.Inject
import uploaddocument2.UploadDocumentActions
import kotlinx.coroutines.launch

class UploadDocumentRibInteractor @Inject internal constructor(private val interactorMP: UploadDocumentInteractor) :
    BaseInteractor<UploadDocumentInteractor, UploadDocumentActions, UploadDocumentRouter>(interactorMP) {

  // Back press detaches the currently attached child router, if there is one
  override fun handleBackPress(): Boolean {
    // True is returned as soon as the detach is launched; the detach itself runs later on
    // interactorMP, so the child can still be attached when this returns.
    if (router.attachedRouter != null) {
      interactorMP.launch {
        router.detachRouter()
      }
      return true
    }
    // With no child attached the back press is not consumed.
    return false
  }
}
