/*
 * Attaches and detaches one ObtaViaCreator child inside this router's own view, keeping the
 * child's router in a nullable field between the two calls.
 */
package orderflow.zallatra2

import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra.ZallaTraView
import kotlinx.coroutines.Dispatchers
import beltezo.ObtaViaCreatorBuilder
import beltezo.ObtaViaCreatorRouter
import obtavia.ObtaViaCreatorDependency
import zallatra.ZallaTraViewContract

class ZallaTraRouter(
  view: ZallaTraView,
  interactor: ZallaTraRouterArgs,
  component: ZallaTraBuilder.ZallaTraComponent,
  private val obtaViaCreatorBuilder: ObtaViaCreatorBuilder

) : BaseViewRouterV2<ZallaTraView, ZallaTraRouterArgs, ZallaTraBuilder.ZallaTraComponent>(view, interactor, component, Dispatchers.Main),
  ZallaTraViewContract{


  /**
   * Null whenever no child is attached.
   */
  private var obtaViaCreator: ObtaViaCreatorRouter? = null


  override suspend fun attachObtaViaCreator(dependency: ObtaViaCreatorDependency) {
    // The view is cast to ViewGroup so it can host the child; the cast throws if the view is not
    // one.
    obtaViaCreator = attachChild( view as ViewGroup, routerSupplier = { viewGroup ->
      obtaViaCreatorBuilder.build(viewGroup, dependency)
    })
  }

  override suspend fun detachObtaViaCreator() {
    obtaViaCreator?.let {
      detachChild(view as ViewGroup, it)
    }
    // Cleared so that a second detach does nothing.
    obtaViaCreator = null
  }

}
