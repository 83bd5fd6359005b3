package documenterror.di

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers
import onboarding.documentcapture.EvmeLioCaptureDependency
import onboarding.documentcapture2.EvmeLioCaptureBuilder
import ribs.base.routers.SingleRibRouter
import zalvaTix.EvmeLioCapture

/**
 * Router of the document-error sheet: it attaches the document capture of a re-upload over it.
 */
class DocumentErrorRouter(
  view: ComposeBottomSheetContainer,
  interactor: DocumentErrorRibInteractor,
  component: DocumentErrorBuilder.DocumentErrorComponent,
  private val evmeLioCaptureBuilder: EvmeLioCaptureBuilder,
) : SingleRibRouter<ComposeBottomSheetContainer, DocumentErrorRibInteractor, DocumentErrorBuilder.DocumentErrorComponent>(
  view,
  interactor,
  component,
  Dispatchers.Main
), EvmeLioCapture {

  override suspend fun attachEvmeLioCapture(dependency: EvmeLioCaptureDependency) {
    attachRouter { evmeLioCaptureBuilder.build(it, dependency) }
  }

  override suspend fun detachEvmeLioCapture() = detachRouter()
}
