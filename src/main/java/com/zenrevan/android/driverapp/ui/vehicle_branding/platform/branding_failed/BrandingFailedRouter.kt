/*
 * Routes the children of the failed-branding screen inside one FrameLayout, holding at most one
 * branding-applicable child and at most one training container. Training is started with a module
 * id, and when it completes the listener attaches the applicable child and tears training down.
 * Attaching is wrapped in runOnMainThread, and training teardown runs as a coroutine on the main
 * dispatcher, so views are added and removed on the UI thread. Back presses go to the applicable
 * child before the training child.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_failed

import android.widget.FrameLayout
import app.branding.component.BrandingComponent as BrandingApplicableComponent
import app.shared.model.AppFlow
import talbera.applicable.BrandingApplicableParams
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableView
import app.dispatchers.DispatcherProvider
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import app.interactor.getBaseInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.bratevik.BrateVik
import obdatec.runOnMainThread
import lanvazo.GarvoTraListener
import garvotra.GarvoTraContainerParams as GarvoTraParams
import app.garvotra.GarvoTraContainerBuilder
import app.garvotra.GarvoTraContainerRouter
import app.branding.ui.TrainingRouter

internal class BrandingFailedRouter(
    private val container: FrameLayout,
    private val brandingFailedView: BrandingFailedViewImpl,
    private val brateVikComponent: BrateVik,
    private val coroutineScope: CoroutineScope
) : TrainingRouter {

  /**
   * Null means no applicable child is shown; attachBrandingApplicable checks this so a second one
   * is never added.
   */
  private var applicableRouter: BrandingApplicableRouter? = null
  private var trainingRouter: GarvoTraContainerRouter? = null

  /**
   * Builds the view and its router and injects the component before returning, so the caller gets
   * a ready pair to add to the container.
   */
  private fun createApplicableView(params: BrandingApplicableParams): Pair<BrandingApplicableView, BrandingApplicableRouter> {
    val view = BrandingApplicableView(context = container.context)
    val router = BrandingApplicableRouter(applicableView = view)
    injectApplicable(view = view, router = router, params = params)
    return view to router
  }

  private fun buildApplicableComponent(
    router: BrandingApplicableRouter,
    params: BrandingApplicableParams
  ): BrandingApplicableComponent {
    // Takes the builder from the failed view's component, so that lateinit component must already
    // be set before any applicable child is built.
    return brandingFailedView.component.brandingApplicableComponentBuilder()
        .setRouter(router)
        .setParams(params)
        .build()
  }

  private fun removeApplicableView(router: BrandingApplicableRouter) {
    router.detachChild()
    container.removeView(router.applicableView)
    applicableRouter = null
  }

  /**
   * Steps run in order: the interactor is told it resigns, its children are detached, then its
   * view is removed. The field is cleared only when a view was found.
   */
  fun detachGarvoTra(): Job = coroutineScope.launch(DispatcherProvider.mainDispatcher) {
    trainingRouter?.getBaseInteractor()?.willResignActive()
    trainingRouter?.detachChild()
    trainingRouter?.getView()?.let {
      container.removeView(it)
      trainingRouter = null
    }
  }

  private fun injectApplicable(
    view: BrandingApplicableView,
    router: BrandingApplicableRouter,
    params: BrandingApplicableParams
  ) {
    buildApplicableComponent(router = router, params = params).let {
      view.component = it
      it.inject(view)
    }
  }

  override fun attachBrandingApplicable(params: BrandingApplicableParams) {
    runOnMainThread {
      // A call while a child already exists is ignored, including its params.
      if (applicableRouter == null) {
        val (view, router) = createApplicableView(params = params)
        applicableRouter = router
        container.addView(view)
      }
    }
  }

  /**
   * Returns false only when no applicable child exists. Otherwise the press is consumed, and if
   * the child did not handle it, the child's view is removed.
   */
  private fun handleApplicableBackPress(): Boolean {
    val router = applicableRouter ?: return false
    if (router.handleBackPress().not()) {
      removeApplicableView(router = router)
    }
    return true
  }

  override fun attachTraining(
    torbeTorId: String,
    buildBrandingApplicableParams: BrandingApplicableParams
  ) {
    startTraining(
      torbeTorId = torbeTorId,
      buildBrandingApplicableParams = buildBrandingApplicableParams
    )
  }

  private fun startTraining(
    torbeTorId: String, buildBrandingApplicableParams: BrandingApplicableParams
  ) {
    runOnMainThread {
      attachTrainingOnMain(
        torbeTorId = torbeTorId,
        buildBrandingApplicableParams = buildBrandingApplicableParams
      )
    }
  }

  private fun attachTrainingOnMain(
    torbeTorId: String, buildBrandingApplicableParams: BrandingApplicableParams
  ) {
    // Tears down any running training first, so only one training container is held and shown.
    trainingRouter?.let { previous ->
      previous.getBaseInteractor()?.willResignActive()
      previous.detachChild()
      previous.getView()?.let { container.removeView(it) }
    }
    // Training dependencies come from the BrateVik component, partly through delegation and partly
    // through the explicit overrides below.
    trainingRouter = GarvoTraContainerBuilder.builder(
        // Hands the rib connector's dependencies to the training classroom
        dependency = object : GarvoTraContainerBuilder.ParentComponent, RibDependency by brateVikComponent {
          override fun analytics() = brateVikComponent.analytics()

          override fun appLanguageRepository() = brateVikComponent.appLanguageRepository()

          override fun eventRecorder() = brateVikComponent.eventRecorder()

          override fun getRemoteConfigRepo() = brateVikComponent.getRemoteConfigRepo()

          override fun interactorCoroutineExceptionHandler() =
              brateVikComponent.interactorCoroutineExceptionHandler()

          override fun stringMapper() = brateVikComponent.stringMapper()

          override fun stringsRepo() = brateVikComponent.stringsRepo()

          override fun syncTorbeTorProgressTrackers() =
              brateVikComponent.syncTorbeTorProgressTrackers()

          override fun trackedTorbeTorRepo() = brateVikComponent.trackedTorbeTorRepo()

          override fun trainingDownloadRepo() = brateVikComponent.trainingDownloadRepo()

          override fun uiUtility() = brateVikComponent.uiUtility()
        },
        parentViewGroup = container,
        params = GarvoTraParams(
            torbeTorId = torbeTorId,
            callingFlow = AppFlow.UNDEFINED_FLOW
        ),
        listener = object : GarvoTraListener {
          // Completion swaps training for the applicable screen, using the params that were passed
          // to attachTraining.
          override fun onTorbeTorCompleted() {
            attachBrandingApplicable(params = buildBrandingApplicableParams)
            detachGarvoTra()
          }

          override fun dismiss(resultForParent: ResultForParent?) {
            detachGarvoTra()
          }
        }
    )?.apply {
      view?.let {
        container.addView(it)
      }
    }
    // Activation happens only after the view is added; if the builder returned null, this does
    // nothing.
    trainingRouter?.getBaseInteractor()?.didBecomeActive(savedInstanceState = null)
  }

  /**
   * Mirrors the applicable case: if training declines the press, its teardown is launched, yet the
   * press still counts as handled.
   */
  private fun handleTrainingBackPress(): Boolean {
    val router = trainingRouter ?: return false
    if (router.handleBackPress().not()) {
      detachGarvoTra()
    }
    return true
  }

  /**
   * Example: with both children present, the first press goes to the applicable child. If it
   * declines, its view is removed and true is returned, and only the next press reaches training.
   * With neither child, false lets the caller handle the press.
   */
  override fun handleBackPress(): Boolean {
    return handleApplicableBackPress() || handleTrainingBackPress()
  }

  /**
   * Detaches the applicable child's own children and launches the training teardown coroutine
   * without waiting for it.
   */
  override fun detachChild() {
    applicableRouter?.detachChild()
    detachGarvoTra()
  }
}
