package documenterror.di

import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

/**
 * Router of the document-error RIB (see DocumentErrorBuilder: nothing builds it yet).
 */
class DocumentErrorRouter(
  view: ComposeFrameLayoutContainer,
  interactor: Interactor<*, *>,
  component: InteractorBaseComponent<*>,
) : SingleRibRouter<ComposeFrameLayoutContainer, Interactor<*, *>, InteractorBaseComponent<*>>(
  view,
  interactor,
  component,
  Dispatchers.Main
)
