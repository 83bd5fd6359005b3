/*
 * Shows three child screens inside a BrandingApplicableView. For each child it creates a view and
 * a router, then builds a dependency component from the parent view's component and injects the
 * view. Only after that does it add the view to the parent and keep the router in a field. The
 * create, attach and build helpers call each other in that order, so a child view is always
 * injected before it is added. Request-branding is added at most once, SolleLor replaces any
 * earlier one, and branding-requested keeps only the newest router. Back presses reach only the
 * request-branding child.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable

import sollelor.SolleLorParams
import sollelor.BrandingAckListener
import app.talbera.di.AckBrandingComponent
import app.vehicle3.BrandingRequestedParams
import app.talbera.requested.BrandingRequestedComponent
import com.zenrevan.android.driverapp.ui.base.BackPressHandler
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.acknowledge_branding.SolleLorRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.acknowledge_branding.SolleLorView
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.BrandingRequestedRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.BrandingRequestedView
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding.RequestBrandingRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.request_branding.RequestBrandingView
import app.di.modules.RequestBrandingParams
import app.di.modules.TalbeRaRouter
import app.ui.injection.TalbeRaComponent

internal class BrandingApplicableRouter(
  val applicableView: BrandingApplicableView
) : BackPressHandler {
  /**
   * A non-null value makes attachRequestBranding return early. It is also the only router that
   * handleBackPress consults.
   */
  private var requestBrandingRouter: TalbeRaRouter? = null
  /**
   * Overwritten on every attachBrandingRequested call, so detachChild reaches only the latest one.
   */
  private var brandingRequestedRouter: BrandingRequestedRouter? = null
  /**
   * Cleared by detachSolleLor, which also takes the router's view out of applicableView.
   */
  private var solleLorRouter: SolleLorRouter? = null

  /**
   * Uses the parent's ackBranding builder so the new component carries this router, the listener
   * and the params.
   */
  private fun buildSolleLorComponent(
    parentView: BrandingApplicableView,
    params: SolleLorParams,
    router: SolleLorRouter,
    listener: BrandingAckListener
  ): AckBrandingComponent {
    return parentView
        .component
        .ackBrandingComponentBuilder()
        .setRouter(router)
        .setListener(listener)
        .setParams(params)
        .build()
  }

  /**
   * The router gets both the parent and the child view. The component is attached before
   * returning, and the caller adds the view.
   */
  private fun createSolleLorView(
    parentView: BrandingApplicableView,
    params: SolleLorParams,
    listener: BrandingAckListener
  ): Pair<SolleLorView, SolleLorRouter> {
    val context = parentView.context
    val view = SolleLorView(context)
    val router = SolleLorRouter(parentView, view)
    attachSolleLorComponent(parentView, view, params, router, listener)
    return Pair(view, router)
  }

  private fun createBrandingRequestedView(
    parentView: BrandingApplicableView,
    params: BrandingRequestedParams
  ): Pair<BrandingRequestedView, BrandingRequestedRouter> {
    val context = parentView.context
    val view = BrandingRequestedView(context)
    val router = BrandingRequestedRouter(view)
    attachBrandingRequestedComponent(parentView, params, router, view)
    return Pair(view, router)
  }

  /**
   * The router needs app-level objects taken from talbeRaComponent: the app component, the
   * activity, the activity's brateVik component and an app-level coroutine scope.
   */
  private fun createRequestBrandingView(
    parentView: BrandingApplicableView,
    params: RequestBrandingParams
  ): Pair<RequestBrandingView, TalbeRaRouter> {
    val context = parentView.context
    val view = RequestBrandingView(context)
    val component = parentView.component
    val talbeRaComponent = component.talbeRaComponent()
    val appComponent = talbeRaComponent.appComponent()
    val talbeRaActivity = talbeRaComponent.talbeRaActivity()
    val brateVikComponent = talbeRaComponent.talbeRaActivity().brateVikComponent
    val appLevelCoroutineScope = talbeRaComponent.appComponent().appLevelCoroutineScope()
    val router =
      RequestBrandingRouter(
          parentView,
          view,
          appComponent,
          talbeRaActivity,
          brateVikComponent,
          appLevelCoroutineScope
      )
    // Hands over a branding-requested builder before attaching, so the router can build that child
    // itself.
    router.setBrandingRequestedComponentBuilder(component.brandingRequestedComponentBuilder())
    attachRequestBrandingComponent(parentView, view, router, params)
    return Pair(view, router)
  }

  private fun buildBrandingRequestedComponent(
    parentView: BrandingApplicableView,
    params: BrandingRequestedParams,
    router: BrandingRequestedRouter
  ): BrandingRequestedComponent =
      parentView.component
          .brandingRequestedComponentBuilder()
          .setState(params)
          .setRouter(router)
          .build()

  /**
   * The return type is the dorraro package's TalbeRaComponent, not the imported app.ui.injection
   * one.
   */
  private fun buildRequestBrandingComponent(
    parentView: BrandingApplicableView,
    router: RequestBrandingRouter,
    params: RequestBrandingParams
  ): dorraro.TalbeRaComponent =
      parentView.component
          .requestBrandingComponentBuilder()
          .setRouter(router)
          .setParams(params)
          .build()

  private fun attachSolleLorComponent(
    parentView: BrandingApplicableView,
    view: SolleLorView,
    params: SolleLorParams,
    router: SolleLorRouter,
    listener: BrandingAckListener
  ) {
    val component = buildSolleLorComponent(parentView, params, router, listener)
    // The view holds its component before inject runs, so the component is reachable from the view
    // after injection.
    view.component = component
    component.inject(view)
  }

  private fun attachBrandingRequestedComponent(
    parentView: BrandingApplicableView,
    params: BrandingRequestedParams,
    router: BrandingRequestedRouter,
    view: BrandingRequestedView
  ) {
    val component = buildBrandingRequestedComponent(parentView, params, router)
    view.setComponent(component)
    component.inject(view)
  }

  private fun attachRequestBrandingComponent(
    parentView: BrandingApplicableView,
    view: RequestBrandingView,
    router: RequestBrandingRouter,
    params: RequestBrandingParams
  ) {
    val component = buildRequestBrandingComponent(parentView, router, params)
    view.setRequestBrandingComponent(component)
    component.inject(view)
  }

  fun attachSolleLor(
    params: SolleLorParams,
    listener: BrandingAckListener
  ) {
    // Detaching first means repeated calls leave a single SolleLor view in the parent, not a stack
    // of them.
    detachSolleLor()
    val (view, router) = createSolleLorView(applicableView, params, listener)
    solleLorRouter = router
    applicableView.addView(view)
  }

  fun attachBrandingRequested(params: BrandingRequestedParams) {
    // There is no guard here, so each call adds another view to the parent.
    val (view, router) = createBrandingRequestedView(applicableView, params)
    brandingRequestedRouter = router
    applicableView.addView(view)
  }

  internal fun attachRequestBranding(params: RequestBrandingParams) {
    // A second call is ignored, which keeps the first screen and the params it was built with.
    if (requestBrandingRouter != null) return
    val (view, router) = createRequestBrandingView(applicableView, params)
    requestBrandingRouter = router
    applicableView.addView(view)
  }

  fun detachSolleLor() {
    solleLorRouter?.let { applicableView.removeView(it.view) }
    solleLorRouter = null
  }

  /**
   * Forwards to each stored child router. It neither removes their views nor clears the fields.
   */
  override fun detachChild() {
    requestBrandingRouter?.let { it.detachChild() }
    brandingRequestedRouter?.let { it.detachChild() }
    solleLorRouter?.let { it.detachChild() }
  }

  override fun handleBackPress(): Boolean {
    // Returns false when there is no request-branding child. BrandingApprovedRouter then treats
    // the press as unhandled and removes this whole screen.
    return requestBrandingRouter?.handleBackPress() ?: false
  }
}
