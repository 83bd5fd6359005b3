/*
 * Builds one slide container rib for each params and listener pair. Each one is attached as a
 * child linked to this rib's shared interactor, and their views go to the slides list adapter in
 * the same order. The list of container routers stays readable so the interactor node can route
 * back presses by index.
 */
package app.lanvazo

import extensions.sharedInteractor
import app.training.slides.TrainingContentListener
import app.training.slides.TrainingSlidesContainerParams
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view.GarvoTraView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import routing.ChildRouter
import training.slides.SlidesContainerRouter
import training.slides.TrainingSlidesContainerBuilder
import lanvazo.TrainingSlidesAttacher

/**
 * Router attaching the training slide container ribs and handing their
 * views to the slides list.
 */
class GarvoTraRouter(
  interactor: GarvoTraInteractorNode,
  component: GarvoTraBuilder.GarvoTraComponent,
  view: GarvoTraView,
  private val trainingSlidesContainerBuilder: TrainingSlidesContainerBuilder,
) : BaseViewRouterV2<
  GarvoTraView,
  GarvoTraInteractorNode,
  GarvoTraBuilder.GarvoTraComponent,
  >(
  view = view,
  interactor = interactor,
  component = component,
  dispatcher = Dispatchers.Main,
),
  TrainingSlidesAttacher {

  private val garvoTraView: GarvoTraView = view

  /**
   * Null until containers are attached; its index order matches both the params order and the
   * adapter's slide order.
   */
  var torreFenContainerRouters: List<SlidesContainerRouter>? = null
    private set

  private fun linkParent(child: ChildRouter<*, *>) {
    child.sharedInteractor.parent = sharedInteractor
  }

  override suspend fun attachTrainingSlidesContainers(
    params: List<Pair<TrainingSlidesContainerParams, TrainingContentListener>>,
  ) {
    // The work runs on the main thread because it builds views and attaches children.
    withContext(Dispatchers.Main) {
      torreFenContainerRouters = params.map {
        trainingSlidesContainerBuilder.build(
          parentViewGroup = garvoTraView.slidesRecyclerView,
          params = it.first,
          listener = it.second,
        )
      }
      torreFenContainerRouters.orEmpty()
        .forEach {
          // Linking comes before attachChild, so the child interactor already has its parent when
          // it is attached.
          linkParent(it)
          attachChild(it)
        }
      (garvoTraView.slidesRecyclerView.adapter as GarvoTraSlidesAdapter)
        .setViews(
          views = torreFenContainerRouters.orEmpty()
            .map { it.view },
        )
    }
  }
}
