/*
 * Adds and removes child routers for a RIB router, both with and without views. Every attach and
 * detach helper goes through attachRouter2, detachRouter2 or the viewless pair. Each runs inside
 * withContext on the injected dispatcher and calls the inherited RIB attach or detach. On attach
 * it also links the child's shared interactor to this router's. For view routers it then changes
 * the parent ViewGroup and may run a slide animation.
 */
package com.zenrevan.android.driverapp.ribs.root

import routing.ChildRouter
import com.uber.rib.core.Interactor
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewRouter
import android.view.View
import android.view.ViewGroup
import app.animation.SlideDirection
import app.device2.SlideAnimationRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import extensions.sharedInteractor
import kotlinx.coroutines.CoroutineDispatcher

open class BaseViewRouterV2<V : View, I : Interactor<*, *>, C : InteractorBaseComponent<*>>(
  view: V,
 interactor: I,
 component: C,
  private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
  internal val runSlideAnimation: SlideAnimationRunner = SlideAnimationRunner()
) : ViewRouter<V,I,C>(view, interactor, component) {

  /**
   * The child is linked and attached before its view is added, and the animation runs only after
   * router.view is in the parent.
   */
  private suspend fun <Router : ViewRouter<*, *, *>> attachRouter2(
    parentView: ViewGroup,
    animation: SlideDirection?,
    routerSupplier: (ViewGroup)->Router
  ): Router = withContext(dispatcher){
    val router = routerSupplier(parentView)
    linkParent(router)
    attachChild(router)
    parentView.addView(router.view)
    // Runs the animation only when a direction was given; attachChild passes null, so this step is
    // skipped.
    Unit.takeIf { animation != null }?.run { runSlideAnimation(router.view, animation!!) }
    router
  }

  private fun linkParent(child: ChildRouter<*,*>){
    // Links the child's shared interactor to this router's shared interactor.
    child.sharedInteractor.parent = sharedInteractor
  }

  protected suspend fun  <Router : ViewRouter<*,*, *>> attachChild(
    parentView: ViewGroup,
    routerSupplier: (ViewGroup) -> Router
  ): Router = attachRouter2(parentView, null, routerSupplier)

  protected suspend fun <Router : ViewRouter<*,*, *>> attachChildAnimated(
    parentView: ViewGroup,
    animation: SlideDirection = SlideDirection.BOTTOM_TO_TOP,
    routerSupplier: (ViewGroup) -> Router
  ): Router = attachRouter2(parentView, animation, routerSupplier)

  private suspend fun detachRouter2(
    parentView: ViewGroup,
    viewRouter: ViewRouter<*, *,*>,
    animation: SlideDirection?

  )= withContext(dispatcher) {
    detachChild(viewRouter)
    // On detach the animation starts before removeView, the reverse of attach. The default
    // directions are bottom-to-top when attaching and top-to-bottom when detaching.
    Unit.takeIf { animation!= null }?.run { runSlideAnimation(viewRouter.view, animation!!) }
    parentView.removeView(viewRouter.view)
  }

  protected suspend fun detachChild(parentView: ViewGroup, viewRouter: ViewRouter<*,*, *>) {
    detachRouter2(parentView, viewRouter, null)
  }

  protected suspend fun detachChildAnimated(
    parentView: ViewGroup,
    viewRouter: ViewRouter<*,*, *>,
    animation: SlideDirection = SlideDirection.TOP_TO_BOTTOM
  ) {
    detachRouter2(parentView, viewRouter, animation)
  }

  /**
   * Does the same linking and attach as attachRouter2, but with no view to add, so no ViewGroup or
   * animation is involved.
   */
  protected suspend fun <R : ChildRouter<*,*>> attachViewlessChild(routerSupplier: () -> R): R = withContext(dispatcher) {
    val router = routerSupplier()
    linkParent(router)
    attachChild(router)
    router
  }

  protected suspend fun detachViewLessChild(child: ChildRouter<*,*>) = withContext(dispatcher) {
    detachChild(child)
  }
}
