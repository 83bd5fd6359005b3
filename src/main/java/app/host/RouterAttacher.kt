/*
 * Hosts at most one RIB view router inside a weakly held container. `attach` tears down any
 * current router, then on the UI thread builds the new one, adds its view and activates its
 * interactor. `detachAttachedRouter` reverses those steps. Once the activity or container is
 * collected, the UI-thread or view steps are skipped without error.
 */
package app.host

import analytics5.AnalyticsTracker
import android.app.Activity
import android.view.ViewGroup
import app.interactor.getBaseInteractor
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import com.uber.rib.core.ViewRouter
import java.lang.ref.WeakReference

open class RouterAttacher(
  private val activity: WeakReference<Activity?>,
  private val viewGroup: WeakReference<ViewGroup?>,
  private val canDetachSelfOnBackPress: Boolean
) {
  private var attachedRouter: ViewRouter<*, *, *>? = null

  /**
   * Resolved on first use from the activity's application; if the activity is already collected,
   * casting null to MainApplication throws.
   */
  private val appComponentLazy = lazy {
    getAppComponent(activity.get())
  }

  private val analyticsManagerLazy: Lazy<AnalyticsTracker> = lazy {
    appComponentValue.analyticsManager()
  }

  protected fun attach(routerSupplier: () -> ViewRouter<*, *, *>) {
    // Detaching first keeps a single router attached; the new router is stored only once the
    // posted block has run.
    detachAttachedRouter()
    activity.get()?.runOnUiThread {
      attachRouterOnUi(routerSupplier, this)
    }
  }

  private fun attachRouterOnUi(
    routerSupplier: () -> ViewRouter<*, *, *>,
    routerAttacher: RouterAttacher,
  ) {
    val router = routerSupplier.invoke()
    routerAttacher.viewGroup.get()?.addView(router.view)
    routerAttacher.activateRouter(router)
    routerAttacher.attachedRouter = router
  }

  open fun detachAttachedRouter() {
    attachedRouter?.let {
      // Only the view removal is posted to the UI thread; deactivation and clearing the field
      // happen at once on the calling thread, so the interactor can resign before its view leaves
      // the screen.
      activity.get()?.runOnUiThread {
        detachRouterFromUi(it)
      }
      deactivateRouter(it)
      this.attachedRouter = null
    }
  }

  private fun detachRouterFromUi(router: ViewRouter<*, *, *>) {
    viewGroup.get()?.removeView(router.view)
  }

  private fun activateRouter(router: ViewRouter<*, *, *>) {
    router.getBaseInteractor().didBecomeActive(null)
  }

  private fun deactivateRouter(router: ViewRouter<*, *, *>) {
    router.getBaseInteractor().willResignActive()
  }

  fun handleBackPress(): Boolean {
    return attachedRouter
      ?.let {
        // True whenever a router is attached, even if it was just detached here, so the press
        // counts as handled; false only when nothing is attached.
        if (it.handleBackPress().not() && canDetachSelfOnBackPress) {
          detachAttachedRouter()
        }
        true
      }
      ?: false
  }

  private fun getAppComponent(
    activity: Activity?
  ): MainApplicationComponent = (activity?.application as MainApplication).appComponent

  private val appComponentValue: MainApplicationComponent
    get() = appComponentLazy.value
}
