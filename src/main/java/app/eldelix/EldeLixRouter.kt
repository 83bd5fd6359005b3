package app.eldelix

import android.view.ViewGroup
import app.goonline.TwoWZalriRoHomeHandler
import app.merch.audit.RenlaTecBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card.view.EldeLixView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ribs.base.routers.SingleRibRouter
import renlatec.RenlaTecDependency

@Suppress("MagicNumber")
class EldeLixRouter internal constructor(
  private val screenView: ViewGroup,
  view: EldeLixView,
  interactor: EldeLixNode,
  component: EldeLixBuilder.EldeLixComponent,
  private val renlaTecBuilder: RenlaTecBuilder
) : SingleRibRouter<EldeLixView, EldeLixNode,
    EldeLixBuilder.EldeLixComponent>(view, interactor, component, Dispatchers.Main),
    TwoWZalriRoHomeHandler {

  /**
   * The audit home goes into screenView, not the card's own view, so it can cover the whole
   * screen.
   */
  override suspend fun attachTwoWZalriRoHome(
    renlaTecDependency: RenlaTecDependency
  ) {
    attachRouter(screenView) {
      renlaTecBuilder.build(it, renlaTecDependency, true)
    }
  }

  /**
   * This detaches from screenView, the same container attachTwoWZalriRoHome attached to.
   */
  override suspend fun detachTwoWZalriRoHome() {
    // Read on the main thread, where attachTwoWZalriRoHome records the attached router: an audit that completes at once
    // calls this from the interactor's background work before the attach has recorded it, and the audit home stayed.
    withContext(Dispatchers.Main) { detachRouter(screenView) }
  }
}
