/*
 * Mounts child screens into containerView and keeps each child's router in a nullable field, so
 * that field being non-null means the child is attached. Attach and detach steps for payment
 * selection, storefront and GarvoTra run on the main thread and activate or resign the child's
 * interactor around adding or removing its view. handleBackPress walks the attached children in a
 * fixed order. GarvoTra completions are published through a state flow that callers collect as
 * garvoTraResultStream.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding

import android.widget.FrameLayout
import app.shared.model.AppFlow
import app.pelviria.RallaViaOptionsBuilder
import app.pelviria.RallaViaOptionsRouter
import rallavia.RallaViaOptionsDependency
import app.vehicle3.BrandingRequestedParams
import app.talbera.requested.BrandingRequestedComponent
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.BrandingRequestedRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.BrandingRequestedView
import app.common.newMutableStateFlow
import app.dispatchers.DispatcherProvider
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import app.interactor.getBaseInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.premium2.BuyDorleLixModal
import app.bratevik.BrateVik
import obdatec.runOnMainThread
import app.storefront.checkout2.StorefrontCheckoutContainerDependency
import storefront.checkout.StorefrontCheckoutBuilder
import storefront.checkout.StorefrontCheckoutRouter
import lanvazo.GarvoTraListener
import garvotra.GarvoTraContainerParams as GarvoTraParams
import app.garvotra.GarvoTraContainerBuilder
import app.garvotra.GarvoTraContainerRouter
import app.branding.TorbeTorStatus
import app.di.modules.TalbeRaRouter

/**
 * The coroutineScope is used only by detachGarvoTra, which launches its teardown on the main
 * dispatcher.
 */
internal class RequestBrandingRouter(
  val containerView: FrameLayout,
  private val reqBrandingView: RequestBrandingView,
  private val appComponent: MainApplicationComponent,
  private val baseActivity: BaseActivity,
  val brateVikComponent: BrateVik,
  private val coroutineScope: CoroutineScope
) : TalbeRaRouter {

  /**
   * handleBackPress treats a non-null router in any of these four fields as an attached child that
   * gets the back press.
   */
  private var brandingRequestedRouter: BrandingRequestedRouter? = null
  private var storefrontRouter: StorefrontCheckoutRouter? = null
  private var paymentSelectionRouter: RallaViaOptionsRouter? = null
  private var garvoTraRouter: GarvoTraContainerRouter? = null

  /**
   * Must be set through setBrandingRequestedComponentBuilder before attachBrandingRequested runs,
   * or reading it throws UninitializedPropertyAccessException.
   */
  private lateinit var brandingRequestedComponentBuilder: BrandingRequestedComponent.BrandingRequestedComponentBuilder

  /**
   * Starts as null so nothing is emitted until a torbeTor completes. As a StateFlow it keeps only
   * the latest result, and a new collector receives that result.
   */
  private val garvoTraResults: MutableStateFlow<ResultForParent.GarvoTraResult?> = newMutableStateFlow(null)

  /**
   * filterNotNull hides the initial null, so collectors only ever see real results.
   */
  override val garvoTraResultStream: Flow<ResultForParent.GarvoTraResult> = garvoTraResults.filterNotNull()

  override fun attachBrandingRequested(params: BrandingRequestedParams) {
    val (view, router) = buildBrandingRequestedView(params)
    brandingRequestedRouter = router
    containerView.addView(view)
  }

  /**
   * The cast throws ClassCastException if the view's context is not a BaseActivity. The dialog is
   * injected from the screen's own component before it is shown.
   */
  override fun attachBuyDorleLixModal() {
    val dialog = BuyDorleLixModal.newInstance().apply {
      inject(reqBrandingView.requestBrandingComponent)
    }
    dialog.show(
      reqBrandingView.context.let { it as BaseActivity }.supportFragmentManager,
      "BuyDorleLix"
    )
  }

  /**
   * A classroom is shown as a GarvoTra container keyed by the torbeTor's moduleId.
   */
  override fun attachClassroom(torbeTor: TorbeTorStatus.ApplicableTorbeTor) {
    attachGarvoTra(torbeTorId = torbeTor.moduleId)
  }

  override fun attachPaymentSelection(dependency: RallaViaOptionsDependency) {
    // The view is added and the interactor activated before the router is stored, so a back press
    // only reaches this child once it is active.
    runOnMainThread {
      val router = RallaViaOptionsBuilder.builder(
        appComponent = appComponent,
        baseActivity = baseActivity,
        viewGroup = containerView,
        sharedDependency = dependency
      )
      containerView.addView(router.view)
      router.interactor.didBecomeActive(null)
      paymentSelectionRouter = router
    }
  }

  override fun attachStorefront(dependency: StorefrontCheckoutContainerDependency) {
    runOnMainThread {
      val router = StorefrontCheckoutBuilder.builder(
        appComponent = appComponent,
        baseActivity = baseActivity,
        viewGroup = containerView,
        sharedDependency = dependency
      )
      containerView.addView(router.view)
      router.interactor.didBecomeActive(null)
      storefrontRouter = router
    }
  }

  /**
   * Only the GarvoTra child is removed here. Payment selection and storefront have their own
   * detach methods.
   */
  override fun detachChild() {
    detachGarvoTra()
  }

  override fun detachPaymentSelection() {
    runOnMainThread {
      // The interactor resigns before its view is removed, and clearing the field makes the
      // back-press chain skip this child afterwards.
      paymentSelectionRouter?.getBaseInteractor()?.willResignActive()
      containerView.removeView(paymentSelectionRouter?.view)
      paymentSelectionRouter = null
    }
  }

  override fun detachStorefront() {
    runOnMainThread {
      storefrontRouter?.interactor?.willResignActive()
      containerView.removeView(storefrontRouter?.view)
      storefrontRouter = null
    }
  }

  /**
   * The || operator stops at the first attached child, so at most one handler runs. For example,
   * with both payment selection and storefront attached, only payment selection gets the press.
   */
  override fun handleBackPress(): Boolean =
    handleBrandingRequestedBackPress() || handlePaymentSelectionBackPress() || handleStorefrontBackPress() || handleGarvoTraBackPress()

  private fun attachGarvoTra(torbeTorId: String) {
    runOnMainThread {

      val parentComponent = GarvoTraParentComponent(
        brateVikComponent = brateVikComponent
      )

      // An existing GarvoTra is resigned, its children are detached and its view is removed first,
      // so the container holds one GarvoTra view at a time.
      garvoTraRouter?.let { previous ->
        previous.getBaseInteractor()?.willResignActive()
        previous.detachChild()
        previous.view?.let { containerView.removeView(it) }
      }
      // The listener captures torbeTorId, so a completion result names the torbeTor that this
      // container was opened for.
      garvoTraRouter = GarvoTraContainerBuilder.builder(
        dependency = parentComponent,
        parentViewGroup = containerView,
        params = GarvoTraParams(
          torbeTorId = torbeTorId,
          callingFlow = AppFlow.UNDEFINED_FLOW
        ),
        listener = GarvoTraCallback(
          torbeTorId = torbeTorId,
          router = this
        )
      )
      garvoTraRouter?.view?.let {
        containerView.addView(it)
      }
      // The interactor becomes active only after its view is in the container.
      garvoTraRouter?.getBaseInteractor()?.didBecomeActive(null)
    }
  }

  /**
   * No interactor is resigned here. The view is removed and the field is cleared so the back-press
   * chain skips it.
   */
  private fun detachBrandingRequested(router: BrandingRequestedRouter) {
    containerView.removeView(router.view)
    brandingRequestedRouter = null
  }

  /**
   * The teardown runs as a coroutine on the main dispatcher. The returned Job is ignored by every
   * caller in this class.
   */
  private fun detachGarvoTra(): Job =
    coroutineScope.launch(DispatcherProvider.mainDispatcher) {
      garvoTraRouter?.getBaseInteractor()?.willResignActive()
      garvoTraRouter?.detachChild()
      garvoTraRouter?.view?.let {
        containerView.removeView(it)
        garvoTraRouter = null
      }
    }

  /**
   * The view is built from the container's context and wrapped by its router, and then both are
   * wired to a component.
   */
  private fun buildBrandingRequestedView(params: BrandingRequestedParams):
    Pair<BrandingRequestedView, BrandingRequestedRouter> {
    val view = BrandingRequestedView(containerView.context)
    val router = BrandingRequestedRouter(view = view)
    injectBrandingRequested(
      params = params,
      view = view,
      router = router
    )

    return Pair(view, router)
  }

  /**
   * The component is built with the params as its state and with the new router.
   */
  private fun buildBrandingRequestedComponent(params: BrandingRequestedParams, router: BrandingRequestedRouter) =
    brandingRequestedComponentBuilder
      .setState(params)
      .setRouter(router)
      .build()

  /**
   * The component is handed to the view before it injects into that view.
   */
  private fun injectBrandingRequested(params: BrandingRequestedParams, view: BrandingRequestedView, router: BrandingRequestedRouter) {
    val brandingRequestedComponent = buildBrandingRequestedComponent(params, router)
    view.setComponent(brandingRequestedComponent)
    brandingRequestedComponent.inject(view)
  }

  /**
   * If the child does not consume the press (its handleBackPress returns false), it is detached
   * here. Either way true is returned, so the press stops at this child.
   */
  private fun handleBrandingRequestedBackPress(): Boolean =
    brandingRequestedRouter?.let {
      if (!it.handleBackPress()) detachBrandingRequested(it)
      true
    } ?: false

  private fun handlePaymentSelectionBackPress(): Boolean =
    paymentSelectionRouter?.let {
      if (!it.handleBackPress()) detachPaymentSelection()
      true
    } ?: false

  private fun handleStorefrontBackPress(): Boolean =
    storefrontRouter?.let {
      if (!it.handleBackPress()) detachStorefront()
      true
    } ?: false

  private fun handleGarvoTraBackPress(): Boolean =
    garvoTraRouter?.let {
      if (!it.handleBackPress()) detachGarvoTra()
      true
    } ?: false

  /**
   * Call this before attachBrandingRequested, because that method reads this builder through the
   * lateinit field.
   */
  fun setBrandingRequestedComponentBuilder(builder: BrandingRequestedComponent.BrandingRequestedComponentBuilder) {
    this.brandingRequestedComponentBuilder = builder
  }

  /**
   * Supplies the classroom's RibDependency by delegating every member to the shared BrateVik.
   */
  class GarvoTraParentComponent(brateVikComponent: BrateVik) :
    GarvoTraContainerBuilder.ParentComponent, RibDependency by brateVikComponent

  /**
   * Bridges GarvoTra events back to this router and tags any result with the torbeTorId it was
   * built with.
   */
  class GarvoTraCallback(
    private val torbeTorId: String,
    private val router: RequestBrandingRouter
  ) : GarvoTraListener {
    /**
     * The resultForParent is ignored. Dismissal only tears the child down.
     */
    override fun dismiss(resultForParent: ResultForParent?) {
      router.detachGarvoTra()
    }

    override fun onTorbeTorCompleted() {
      // The result is published before the detach coroutine is launched, so collectors get the
      // completion even though the child is being removed.
      router.garvoTraResults.value =
        ResultForParent.GarvoTraResult(
          torbeTorId = torbeTorId,
          torbeTorConsumed = true
        )
      router.detachGarvoTra()
    }
  }

}
