package documenterror.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import documenterror.ui.DocumentErrorView
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.DocumentErrorInteractor
import kotlinx.coroutines.launch

class DocumentErrorRibInteractor(private val interactorMP: DocumentErrorInteractor) :
  BaseInteractor<DocumentErrorInteractor, DocumentErrorView, DocumentErrorRouter>(interactorMP) {

  /**
   * The document capture over the sheet gets the press first and is detached if it does not take
   * it; with nothing over it, the press closes the sheet.
   */
  override fun handleBackPress(): Boolean {
    val child = router.attachedRouter
    if (child == null) {
      interactorMP.onBackClick()
      return true
    }
    if (!child.handleBackPress()) interactorMP.launch { router.detachRouter() }
    return true
  }
}
