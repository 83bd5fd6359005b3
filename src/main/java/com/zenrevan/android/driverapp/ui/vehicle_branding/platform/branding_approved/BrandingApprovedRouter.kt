/*
 * Manages two children in a FrameLayout container: a training (GarvoTra) container and the
 * branding-applicable screen. attachTraining builds the training container on the main thread and
 * activates its interactor. When training completes, its listener asks for the branding-applicable
 * screen and then removes training; a dismiss only removes training. Training dependencies forward
 * to brateVikComponent. Back presses go first to the applicable screen and then to training, and a
 * child that leaves the press unhandled is removed.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_approved

import android.widget.FrameLayout
import app.shared.model.AppFlow
import talbera.applicable.BrandingApplicableParams
import app.branding.component.BrandingComponent
import app.garvotra.GarvoTraContainerBuilder
import app.garvotra.GarvoTraContainerRouter
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.BackPressHandler
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableView
import app.dispatchers.mainDispatcher
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import app.interactor.getBaseInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.bratevik.BrateVik
import obdatec.runOnMainThread
import lanvazo.GarvoTraListener
import garvotra.GarvoTraContainerParams as GarvoTraParams

internal class BrandingApprovedRouter(
  private val container: FrameLayout,
  private val brandingApprovedView: BrandingApprovedViewImpl,
  internal val brateVikComponent: BrateVik,
  private val coroutineScope: CoroutineScope
) : BackPressHandler {
  /**
   * A non-null value stops showBrandingApplicable from adding a second screen.
   * detachBrandingApplicable clears it.
   */
  private var applicableRouter: BrandingApplicableRouter? = null
  /**
   * Replaced on each showGarvoTra call. detachGarvoTra clears it only when the router has a view.
   */
  private var garvoTraRouter: GarvoTraContainerRouter? = null

  private class TrainingCompletionListener(
    private val router: BrandingApprovedRouter,
    private val params: BrandingApplicableParams
  ) : GarvoTraListener {
    /**
     * The applicable screen is requested before training is detached. Both calls hand their work
     * to the main thread.
     */
    override fun onTorbeTorCompleted() {
      router.attachBrandingApplicable(params)
      router.detachGarvoTra()
    }

    /**
     * The result is ignored and no applicable screen is shown; only training is removed.
     */
    override fun dismiss(resultForParent: ResultForParent?) {
      router.detachGarvoTra()
    }
  }

  /**
   * Supplies the classroom's parent dependencies, all taken from the router's
   * brateVikComponent.
   */
  private class TrainingComponentDependencies(
    router: BrandingApprovedRouter
  ) : GarvoTraContainerBuilder.ParentComponent, RibDependency by router.brateVikComponent {
    /**
     * RibDependency members come through the by delegation. The explicit overrides below forward
     * to the same object.
     */
    private val brateVik: BrateVik = router.brateVikComponent

    override fun analytics() = brateVik.analytics()
    override fun appLanguageRepository() = brateVik.appLanguageRepository()
    override fun eventRecorder() = brateVik.eventRecorder()
    override fun getRemoteConfigRepo() = brateVik.getRemoteConfigRepo()
    override fun interactorCoroutineExceptionHandler() = brateVik.interactorCoroutineExceptionHandler()
    override fun stringMapper() = brateVik.stringMapper()
    override fun stringsRepo() = brateVik.stringsRepo()
    override fun syncTorbeTorProgressTrackers() = brateVik.syncTorbeTorProgressTrackers()
    override fun trackedTorbeTorRepo() = brateVik.trackedTorbeTorRepo()
    override fun trainingDownloadRepo() = brateVik.trainingDownloadRepo()
    override fun uiUtility() = brateVik.uiUtility()
  }

  private fun showBrandingApplicable(params: BrandingApplicableParams) {
    // A repeat call keeps the existing screen and drops the new params.
    if (applicableRouter != null) return
    val (view, router) = buildBrandingApplicable(params)
    applicableRouter = router
    container.addView(view)
  }

  private fun showGarvoTra(
    torbeTorId: String,
    params: BrandingApplicableParams
  ) {
    // There is no guard here, so a second call tears down and replaces the stored classroom router.
    garvoTraRouter?.let { old ->
      old.getBaseInteractor()?.willResignActive()
      old.detachChild()
      old.view?.let { container.removeView(it) }
    }
    // The listener holds params, so completing training opens the applicable screen with the same
    // values given to attachTraining.
    garvoTraRouter =
      GarvoTraContainerBuilder.builder(
          TrainingComponentDependencies(this),
          container,
          GarvoTraParams(torbeTorId, AppFlow.UNDEFINED_FLOW),
          TrainingCompletionListener(this, params)
      )
    garvoTraRouter?.view?.let { container.addView(it) }
    // The interactor is activated only after its view is in the container, and no saved state is
    // passed.
    garvoTraRouter?.getBaseInteractor()?.didBecomeActive(null)
  }

  private fun buildBrandingApplicable(
    params: BrandingApplicableParams
  ): Pair<BrandingApplicableView, BrandingApplicableRouter> {
    val context = container.context
    val view = BrandingApplicableView(context)
    val router = BrandingApplicableRouter(view)
    attachBrandingApplicableView(view, router, params)
    return Pair(view, router)
  }

  private fun buildBrandingApplicableComponent(
    router: BrandingApplicableRouter,
    params: BrandingApplicableParams
  ): BrandingComponent =
    brandingApprovedView
        .component
        .brandingApplicableComponentBuilder()
        .setRouter(router)
        .setParams(params)
        .build()

  /**
   * Children are detached before the view is removed. Clearing the field lets a later attach show
   * the screen again.
   */
  private fun detachBrandingApplicable(router: BrandingApplicableRouter) {
    router.detachChild()
    container.removeView(router.applicableView)
    applicableRouter = null
  }

  // Runs on the main dispatcher because it removes views from the container.
  internal fun detachGarvoTra() =
    coroutineScope.launch(mainDispatcher) {
      // Resign and detach happen in the same order as the teardown in showGarvoTra.
      garvoTraRouter?.getBaseInteractor()?.willResignActive()
      garvoTraRouter?.detachChild()
      val view = garvoTraRouter?.view
      // If the router has no view, the field stays set and a later back press still reaches it.
      view?.let {
        container.removeView(it)
        garvoTraRouter = null
      }
    }

  private fun attachBrandingApplicableView(
    view: BrandingApplicableView,
    router: BrandingApplicableRouter,
    params: BrandingApplicableParams
  ) {
    val component = buildBrandingApplicableComponent(router, params)
    view.component = component
    component.inject(view)
  }

  /**
   * Returns true whenever the screen exists. If the child returns false, the screen is removed,
   * the press still counts as consumed and training is not asked.
   */
  private fun handleApplicableBackPress(): Boolean {
    val router = applicableRouter ?: return false
    val handled = router.handleBackPress()
    if (!handled) {
      detachBrandingApplicable(router)
    }
    return true
  }

  private fun handleTrainingBackPress(): Boolean {
    val router = garvoTraRouter ?: return false
    val handled = router.handleBackPress()
    if (!handled) {
      // The detach is launched, so garvoTraRouter stays set until that coroutine runs on the main
      // dispatcher.
      detachGarvoTra()
    }
    return true
  }

  fun attachBrandingApplicable(params: BrandingApplicableParams) {
    // Views are only added from the main thread.
    runOnMainThread {
      showBrandingApplicable(params)
    }
  }

  fun attachTraining(
    torbeTorId: String,
    buildBrandingApplicableParams: BrandingApplicableParams
  ) {
    attachTrainingInternal(torbeTorId, buildBrandingApplicableParams)
  }

  private fun attachTrainingInternal(
    torbeTorId: String,
    buildBrandingApplicableParams: BrandingApplicableParams
  ) {
    runOnMainThread {
      showGarvoTra(torbeTorId, buildBrandingApplicableParams)
    }
  }

  /**
   * Training is removed asynchronously. The applicable children are detached at once, but the
   * applicable view stays in the container and its router stays stored.
   */
  override fun detachChild() {
    detachGarvoTra()
    applicableRouter?.detachChild()
  }

  override fun handleBackPress(): Boolean {
    // Because of short-circuiting, training sees a back press only when no applicable screen is
    // attached.
    return handleApplicableBackPress() || handleTrainingBackPress()
  }
}
