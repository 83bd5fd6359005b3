/*
 * Routes the container between its loading, failure and content children, with the loading and
 * failure switching inherited from LoadingFailureRouter on the main dispatcher. As a
 * GarvoTraViewAttacher, it lets the interactor request the content child. attachGarvoTraView
 * passes a factory to attachContainerComponent, which supplies the parent ViewGroup. The factory
 * builds the child and records its router for back handling.
 */
package app.garvotra

import com.uber.rib.core.ViewRouter
import android.view.ViewGroup
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.lanvazo.GarvoTraRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.LoadingFailureRouter
import garvotra.GarvoTraViewAttacher
import lanvazo.GarvoTraListener
import lanvazo.GarvoTraParams
import app.lanvazo.GarvoTraBuilder

class GarvoTraContainerRouter(
  view: GarvoTraContainerView,
  interactor: GarvoTraInteractor2,
  component: GarvoTraContainerBuilder.Component,
  loadingBuilder: LoadingBuilder,
  failureBuilder: FailureBuilder,
  private val garvoTraBuilder: GarvoTraBuilder
) : LoadingFailureRouter<GarvoTraContainerView, GarvoTraInteractor2,
    GarvoTraContainerBuilder.Component>(
  view, interactor, component, loadingBuilder, failureBuilder, Dispatchers.Main
), GarvoTraViewAttacher {

  /**
   * Null until attachGarvoTraView builds the child. The back handler reads it to let the
   * child handle presses first.
   */
  var garvoTraRouter: GarvoTraRouter? = null
    private set

  /**
   * The child router is stored before it is returned, so the back handler can reach it as soon as
   * the child exists.
   */
  private fun buildContainer(
    params: GarvoTraParams,
    listener: GarvoTraListener,
    parent: ViewGroup
  ): ViewRouter<*, *, *> {
    val router = garvoTraBuilder
      .build(parent, params, listener)
    this.garvoTraRouter = router
    return router
  }

  override suspend fun attachGarvoTraView(
    params: GarvoTraParams,
    listener: GarvoTraListener
  ) {
    attachContainerComponent { buildContainer(params, listener, it) }
  }
}
