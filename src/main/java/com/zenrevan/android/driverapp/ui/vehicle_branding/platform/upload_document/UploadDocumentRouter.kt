/*
 * Hosts up to three child screens inside one FrameLayout: a branding-applicable screen, a camera
 * flow and a GarvoTra container. The public attach calls pass work through runOnMainThread. The
 * show helpers then build the child, add its view to the container and, for the camera and
 * GarvoTra children, call didBecomeActive. Each child router sits in a nullable field, and null
 * means that child is not attached. Teardown runs in this order: resign the interactor, detach,
 * remove the view, clear the field. When GarvoTra completes, the branding-applicable screen is
 * attached with the params captured at attach time. Back presses go to branding-applicable first,
 * then GarvoTra, then the camera flow.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.upload_document

import android.widget.FrameLayout
import app.shared.model.AppFlow
import app.branding.component.BrandingComponent
import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowParams
import app.camera.di.CameraFlowBuilder
import app.camera.di.CameraFlowRouter
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableView
import app.dispatchers.DispatcherProvider
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import app.interactor.getBaseInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bratevik.BrateVik
import obdatec.runOnMainThread
import lanvazo.GarvoTraListener
import garvotra.GarvoTraContainerParams as GarvoTraParams
import app.garvotra.GarvoTraContainerBuilder
import app.garvotra.GarvoTraContainerRouter
import app.branding.ui.CameraFlowRouter as UploadDocumentRouterContract
import talbera.applicable.BrandingApplicableParams

internal class UploadDocumentRouter(
  private val container:
    FrameLayout,
  private val view: BrandingDocUploadStateViewImpl,
  private val brateVikComponent: BrateVik,
  private val coroutineScope:
    CoroutineScope,
) : UploadDocumentRouterContract {
  /**
   * Non-null while the branding-applicable view is in the container; showBrandingApplicable checks
   * it as an already-shown guard, and removeBrandingApplicable resets it.
   */
  private var
    brandingApplicableRouter: BrandingApplicableRouter?
    =
    null
  /**
   * Current GarvoTra child; showGarvoTra replaces any earlier one, and detachGarvoTra clears it.
   */
  private var
    garvoTraRouter:
    GarvoTraContainerRouter?
    =
    null

  /**
   * Set by showCameraFlow and cleared by detachCameraFlow once the camera view is removed.
   */
  private var
    cameraFlowRouter: CameraFlowRouter?
    = null

  private fun showBrandingApplicable(
    params:
      BrandingApplicableParams,
  ) {
    // Repeated attach calls are ignored while the screen is shown, so the container never holds
    // two branding-applicable views; params from later calls are dropped.
    if (this.brandingApplicableRouter ==
      null
    ) {
      val (view, router) =
        this.createBrandingApplicable(
          params = params,
        )
      this.brandingApplicableRouter =
        router
      this.container.addView(view)
    }
  }

  private fun showCameraFlow(
    params:
      CameraFlowParams,
    listener:
      CameraFlowListener,
  ) {
    // Anonymous parent component that forwards every RibDependency member to brateVikComponent, so
    // the camera builder gets the shared dependencies.
    val parentComponent =
      object :
        CameraFlowBuilder.ParentComponent,
        RibDependency by this.brateVikComponent {}
    cameraFlowRouter =
      CameraFlowBuilder.builder(
        parentComponent,
        container,
        params,
        listener,
      )
    cameraFlowRouter?.view?.let {
      container.addView(it)
    }
    cameraFlowRouter?.getBaseInteractor()?.didBecomeActive(
      null,
    )
  }

  private fun showGarvoTra(
    torbeTorId: String,
    params:
      BrandingApplicableParams,
  ) {
    val parentComponent =
      object :
        GarvoTraContainerBuilder.ParentComponent,
        RibDependency by this.brateVikComponent {}
    // Tears down any existing GarvoTra child first (resign, detach, remove view), so only one
    // GarvoTra view sits in the container.
    garvoTraRouter?.let { previous ->
      previous.getBaseInteractor()?.willResignActive()
      previous.detachChild()
      previous.view?.let { container.removeView(it) }
    }
    garvoTraRouter =
      GarvoTraContainerBuilder.builder(
        dependency = parentComponent,
        parentViewGroup =
          container,
        params =
          GarvoTraParams(
            torbeTorId =
              torbeTorId,
            callingFlow = AppFlow.UNDEFINED_FLOW,
          ),
        listener =
          object :
            GarvoTraListener {
            // The result passed by the child is ignored; dismissing only tears GarvoTra down.
            override fun dismiss(
              resultForParent:
                ResultForParent?,
            ) {
              this@UploadDocumentRouter.detachGarvoTra()
            }

            // Completion attaches branding-applicable before GarvoTra is detached, so the
            // container is never left with neither screen.
            override fun onTorbeTorCompleted() {
              this@UploadDocumentRouter.attachBrandingApplicable(
                params,
              )
              this@UploadDocumentRouter.detachGarvoTra()
            }
          },
      )
    garvoTraRouter?.view?.let {
      container.addView(it)
    }
    // Activation runs only after the view is in the container.
    garvoTraRouter
      ?.getBaseInteractor()
      ?.didBecomeActive(null)
  }

  /**
   * Builds the view from the container's context and injects it through bindBrandingApplicable;
   * the caller adds the returned view to the container.
   */
  private fun createBrandingApplicable(
    params:
      BrandingApplicableParams,
  ):
    Pair<
      BrandingApplicableView,
      BrandingApplicableRouter,
    > {
    val context = this.container.context
    val view = BrandingApplicableView(context)
    val router =
      BrandingApplicableRouter(
        applicableView = view,
      )
    this.bindBrandingApplicable(
      view = view,
      router = router,
      params = params,
    )
    return Pair(view, router)
  }

  /**
   * Uses the component held by the BrandingDocUploadStateViewImpl as the source of the
   * sub-component builder, scoped to this router and params.
   */
  private fun buildBrandingApplicableComponent(
    router:
      BrandingApplicableRouter,
    params:
      BrandingApplicableParams,
  ): BrandingComponent =
    this.view.component
      .brandingApplicableComponentBuilder()
      .setRouter(router = router)
      .setParams(params = params)
      .build()

  /**
   * Clearing the field last lets the next attachBrandingApplicable build a fresh screen instead of
   * hitting the already-shown guard.
   */
  private fun removeBrandingApplicable(
    router:
      BrandingApplicableRouter,
  ) {
    router.detachChild()
    this.container.removeView(
      router.applicableView,
    )
    this.brandingApplicableRouter =
      null
  }

  /**
   * Launched on the main dispatcher because it removes views; it returns the launch Job, which no
   * caller here waits on.
   */
  private fun detachGarvoTra() =
    this.coroutineScope.launch(
      context =
        DispatcherProvider.mainDispatcher,
    ) {
      garvoTraRouter
        ?.getBaseInteractor()
        ?.willResignActive()
      this@UploadDocumentRouter.garvoTraRouter
        ?.detachChild()
      this@UploadDocumentRouter.garvoTraRouter
        ?.view?.let { view ->
        this@UploadDocumentRouter.container.removeView(
          view,
        )
        this@UploadDocumentRouter.garvoTraRouter =
          null
      }
    }

  private fun bindBrandingApplicable(
    view:
      BrandingApplicableView,
    router:
      BrandingApplicableRouter,
    params:
      BrandingApplicableParams,
  ) {
    val component =
      this.buildBrandingApplicableComponent(
        router = router,
        params = params,
      )
    // The component is stored on the view before injection, so the view holds the same instance it
    // was injected from.
    view.component = component
    component.inject(view)
  }

  /**
   * Returns false only when no branding-applicable screen exists; otherwise returns true, and
   * removes the screen when the child router does not handle the press itself.
   */
  private fun handleBrandingApplicableBackPress(): Boolean {
    val router =
      this.brandingApplicableRouter
        ?: return false

    if (!router.handleBackPress()) {
      this.removeBrandingApplicable(
        router =
          router,
      )
    }

    return true
  }

  /**
   * Same contract as the branding-applicable handler: false only when no camera flow is attached.
   */
  private fun handleCameraFlowBackPress(): Boolean {
    val router =
      this.cameraFlowRouter
        ?: return false

    if (!router.handleBackPress()) {
      this.detachCameraFlow()
    }

    return true
  }

  private fun handleGarvoTraBackPress(): Boolean {
    val router =
      this.garvoTraRouter
        ?: return false

    // If the child does not handle back itself, training is detached; either way the press counts
    // as handled.
    if (!router.handleBackPress()) {
      this.detachGarvoTra()
    }
    return true
  }

  override fun attachBrandingApplicable(
    params:
      BrandingApplicableParams,
  ) {
    runOnMainThread {
      this@UploadDocumentRouter.showBrandingApplicable(
        params =
          params,
      )
    }
  }

  /**
   * The body only passes showCameraFlow to runOnMainThread; suspend comes from the contract.
   */
  override suspend fun attachCameraFlow(
    params:
      CameraFlowParams,
    listener:
      CameraFlowListener,
  ) {
    runOnMainThread {
      this@UploadDocumentRouter.showCameraFlow(
        params =
          params,
        listener =
          listener,
      )
    }
  }

  /**
   * buildBrandingApplicableParams is not used until the GarvoTra child reports completion, when it
   * feeds attachBrandingApplicable.
   */
  override fun attachTraining(
    torbeTorId:
      String,
    buildBrandingApplicableParams:
      BrandingApplicableParams,
  ) {
    this.attachTrainingOnMainThread(
      torbeTorId =
        torbeTorId,
      params =
        buildBrandingApplicableParams,
    )
  }

  private fun
    attachTrainingOnMainThread(
    torbeTorId: String,
    params:
      BrandingApplicableParams,
  ) {
    runOnMainThread {
      this.showGarvoTra(
        torbeTorId =
          torbeTorId,
        params =
          params,
      )
    }
  }
  /**
   * Runs on coroutineScope's own dispatcher; only the view removal switches to the main
   * dispatcher.
   */
  override fun detachCameraFlow() {
    coroutineScope.launch {
      val router =
        cameraFlowRouter ?: return@launch
      router.detachRouter()
      router.getBaseInteractor()
        .willResignActive()

      router.view?.let {
        withContext(DispatcherProvider.mainDispatcher) {
          container.removeView(it)
        }
        cameraFlowRouter = null
      }
    }
  }

  /**
   * Launches both the GarvoTra and camera teardowns; branding-applicable only gets detachChild,
   * and its view and field stay as they are.
   */
  override fun detachChild() {
    this.detachGarvoTra()
    this.detachCameraFlow()
    this.brandingApplicableRouter
      ?.detachChild()
  }

  /**
   * Short-circuits in order: with both branding-applicable and the camera flow attached, only
   * branding-applicable receives the press, and the camera flow is never asked.
   */
  override fun handleBackPress():
    Boolean =
    handleBrandingApplicableBackPress() ||
      handleGarvoTraBackPress() ||
      handleCameraFlowBackPress()
}
