package app.eldelix

import android.view.ViewGroup
import app.goonline.TwoWZalriRoHomeHandler
import app.merch.audit.RenlaTecBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card.view.EldeLixView
import kotlinx.coroutines.Dispatchers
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
    detachRouter(screenView)
  }
}
