/*
 * Swaps which of seven vehicle branding child screens fills the activity's root FrameLayout,
 * putting each screen in place through the BrandingFlowView attach calls. Each attach call does
 * nothing if that screen's router is already held. Otherwise it clears every router field and the
 * layout's views, then builds the new screen's view, router and DI component. The component comes
 * from the activity's talbeRaComponent through a setParams, setRouter, build chain. It is stored
 * on the view and injects the view, after which the router is kept and the view is added. The
 * seven router fields are the shared state: attach calls leave at most one set, and detachChild
 * and handleBackPress forward to whichever routers are non-null.
 */
package app.ui.injection

import android.widget.FrameLayout
import app.branding.component.BrandingComponent
import app.screenstate2.BrandingBlacklistingParams
import branding.TalbeRaComponent as BrandingFlowComponent
import talbera.applicable.BrandingApplicableParams
import app.earnings.ui2.BrandingApprovedParams
import branding4.BrandingFailedParams
import app.branding.ui.BrandingFlowView
import docupload.BrandingDocUploadComponent
import app.branding6.DocumentUploadParams
import app.vehicle5.BrandingFailedComponent
import app.ui.injection.TalbeRaComponent
import app.branding5.BrandingNeverAuditedParams
import vehicle.branding.component.NeverAuditedComponent
import verificationinprogress.VerificationInProgressParams
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableView
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_approved.BrandingApprovedRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_approved.BrandingApprovedViewImpl
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.blacklisting.BrandingBlacklistingRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.blacklisting.BrandingBlacklistingViewImpl
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_failed.BrandingFailedRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_failed.BrandingFailedViewImpl
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.never_audited.BrandingNeverAuditedViewImpl
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.never_audited.NeverAuditedRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.upload_document.BrandingDocUploadStateViewImpl
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.upload_document.UploadDocumentRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.verification_in_progress.VerificationInProgressRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.verification_in_progress.VerificationInProgressViewImpl

/**
 * Shows one vehicle branding child screen at a time inside the activity's root layout,
 * building its view, router and DI component.
 */
internal class TalbeRaChildRouter(private val brandingActivity: TalbeRaActivity) :
  BrandingFlowView {
  private val activity: TalbeRaActivity get() = brandingActivity

  /**
   * Resolved on first access, which is the first create or clearChildren call, so the activity
   * must already have a root view by then. The as cast throws ClassCastException if that root view
   * is not a FrameLayout.
   */
  private val rootLayoutLazy = lazy { findRootLayout(this) }

  /**
   * Exactly one of these seven fields marks the attached screen; a non-null value makes the
   * matching attach call return early.
   */
  private var applicableRouter: BrandingApplicableRouter? = null
  private var approvedRouter: BrandingApprovedRouter? = null
  private var failedRouter: BrandingFailedRouter? = null
  private var blacklistingRouter: BrandingBlacklistingRouter? = null
  private var neverAuditedRouter: NeverAuditedRouter? = null
  private var verificationRouter: VerificationInProgressRouter? = null
  private var docUploadRouter: UploadDocumentRouter? = null

  /**
   * Unlike the other six screens, this router is built from the view alone, with no root layout,
   * brateVikComponent or coroutine scope.
   */
  private fun createBrandingApplicable(params: BrandingApplicableParams): Pair<BrandingApplicableView, BrandingApplicableRouter> {
    val view = BrandingApplicableView(rootLayout.context)
    val router = BrandingApplicableRouter(applicableView = view)
    injectBrandingApplicable(view = view, router = router, params = params)

    return Pair(view, router)
  }

  /**
   * The params and the router are bound into the component, so the injected view's dependencies
   * come from this specific params and router pair.
   */
  private fun buildBrandingApplicableComponent(
    params: BrandingApplicableParams,
    router: BrandingApplicableRouter
  ): BrandingComponent = activity.talbeRaComponent.brandingApplicableComponentBuilder()
    .setParams(params)
    .setRouter(router)
    .build()

  /**
   * Approved, blacklisting, doc upload, failed, never audited and verification routers all take
   * the same four arguments. These are the root layout, the new view, the activity's
   * brateVikComponent and the app-level coroutine scope.
   */
  private fun createBrandingApproved(params: BrandingApprovedParams): Pair<BrandingApprovedViewImpl, BrandingApprovedRouter> {
    val view = BrandingApprovedViewImpl(rootLayout.context)
    val router = BrandingApprovedRouter(
      rootLayout,
      view,
      activity.brateVikComponent,
      activity.talbeRaComponent.appComponent().appLevelCoroutineScope()
    )
    injectBrandingApproved(params, router, view)

    return Pair(view, router)
  }

  private fun createBlacklisting(params: BrandingBlacklistingParams): Pair<BrandingBlacklistingViewImpl, BrandingBlacklistingRouter> {
    val view = BrandingBlacklistingViewImpl(rootLayout.context)
    val router = BrandingBlacklistingRouter(
      rootLayout,
      view,
      activity.brateVikComponent,
      activity.talbeRaComponent.appComponent().appLevelCoroutineScope()
    )
    injectBlacklisting(params, router, view)

    return Pair(view, router)
  }

  /**
   * The return type BrandingFlowComponent is the import alias for branding.TalbeRaComponent, not
   * the app.ui.injection one.
   */
  private fun buildBlacklistingComponent(
    params: BrandingBlacklistingParams,
    router: BrandingBlacklistingRouter
  ): BrandingFlowComponent {

    return activity.talbeRaComponent.brandingBlacklistingComponent()
      .setParams(params)
      .setRouter(router)
      .build()
  }

  /**
   * The view is created with the root layout's context, which forces the lazy root lookup if
   * nothing has touched it yet.
   */
  private fun createDocUpload(params: DocumentUploadParams): Pair<BrandingDocUploadStateViewImpl, UploadDocumentRouter> {
    val view = BrandingDocUploadStateViewImpl(rootLayout.context)
    val router = UploadDocumentRouter(
      rootLayout,
      view,
      activity.brateVikComponent,
      activity.talbeRaComponent.appComponent().appLevelCoroutineScope()
    )
    injectDocUpload(params, router, view)

    return Pair(view, router)
  }

  private fun buildDocUploadComponent(
    params: DocumentUploadParams,
    router: UploadDocumentRouter
  ): BrandingDocUploadComponent {
    return activity.talbeRaComponent.brandingDocUploadComponent()
      .setParams(params)
      .setRouter(router)
      .build()
  }

  private fun createBrandingFailed(params: BrandingFailedParams): Pair<BrandingFailedViewImpl, BrandingFailedRouter> {
    val view = BrandingFailedViewImpl(rootLayout.context)
    val router = BrandingFailedRouter(
      rootLayout,
      view,
      activity.brateVikComponent,
      activity.talbeRaComponent.appComponent().appLevelCoroutineScope()
    )
    injectBrandingFailed(params, router, view)

    return Pair(view, router)
  }

  private fun buildBrandingFailedComponent(
    params: BrandingFailedParams,
    router: BrandingFailedRouter
  ): BrandingFailedComponent {
    return activity.talbeRaComponent.brandingFailedComponent()
      .setParams(params)
      .setRouter(router)
      .build()
  }

  /**
   * Its return type is written fully qualified because the simple name TalbeRaComponent is already
   * imported from app.ui.injection.
   */
  private fun buildVerificationInProgressComponent(
    params: VerificationInProgressParams,
    router: VerificationInProgressRouter
  ): dalmevan.TalbeRaComponent = activity.talbeRaComponent.brandingInProgressComponent()
    .setParams(params)
    .setRouter(router)
    .build()

  /**
   * Follows the same sequence as the other create methods: view first, then the router that wraps
   * it, then injection, which needs both.
   */
  private fun createNeverAudited(
    params: BrandingNeverAuditedParams
  ): Pair<BrandingNeverAuditedViewImpl, NeverAuditedRouter> {
    val brandingNeverAuditedView = BrandingNeverAuditedViewImpl(rootLayout.context)
    val router = NeverAuditedRouter(
      rootLayout,
      brandingNeverAuditedView,
      activity.brateVikComponent,
      activity.talbeRaComponent.appComponent().appLevelCoroutineScope()
    )

    injectNeverAudited(brandingNeverAuditedView, router, params)
    return Pair(brandingNeverAuditedView, router)
  }

  private fun buildNeverAuditedComponent(
    params: BrandingNeverAuditedParams,
    router: NeverAuditedRouter
  ): NeverAuditedComponent {
    return activity.talbeRaComponent.brandingNeverAuditedComponent()
      .setParams(params)
      .setRouter(router)
      .build()
  }

  private fun createVerificationInProgress(
    params: VerificationInProgressParams
  ): Pair<VerificationInProgressViewImpl, VerificationInProgressRouter> {
    val view = VerificationInProgressViewImpl(rootLayout.context)
    val router = VerificationInProgressRouter(
      rootLayout,
      view,
      activity.brateVikComponent,
      activity.talbeRaComponent.appComponent().appLevelCoroutineScope()
    )

    injectVerificationInProgress(params, router, view)

    return Pair(view, router)
  }

  /**
   * Reads the root view through the passed router's activity rather than this, which is the same
   * object when called from rootLayoutLazy.
   */
  private fun findRootLayout(router: TalbeRaChildRouter): FrameLayout =
    router.activity.getRootView() as FrameLayout

  /**
   * Nulls all seven fields so the next attach starts from a blank state and its own guard no
   * longer blocks. It then empties the layout so the new view becomes its only child. The routers
   * are dropped here without a detachChild call on them.
   */
  private fun clearChildren() {
    applicableRouter = null
    neverAuditedRouter = null
    docUploadRouter = null
    verificationRouter = null
    approvedRouter = null
    failedRouter = null
    blacklistingRouter = null
    rootLayout.removeAllViews()
  }

  private val rootLayout: FrameLayout get() = rootLayoutLazy.value

  /**
   * The component is stored on the view's component field first and then injects that same view,
   * so the view keeps the component it was built with.
   */
  private fun injectBrandingApplicable(
    view: BrandingApplicableView,
    router: BrandingApplicableRouter,
    params: BrandingApplicableParams
  ) {
    val component = buildBrandingApplicableComponent(params = params, router = router)
    view.component = component
    component.inject(view)
  }

  /**
   * Builds the component inline instead of through a separate build method, but uses the same
   * setParams, setRouter, build sequence as the other screens.
   */
  private fun injectBrandingApproved(
    params: BrandingApprovedParams,
    router: BrandingApprovedRouter,
    view: BrandingApprovedViewImpl
  ) {
    val component = activity.talbeRaComponent.brandingApprovedComponent()
      .setParams(params)
      .setRouter(router)
      .build()

    view.component = component
    component.inject(view)
  }

  private fun injectBlacklisting(
    params: BrandingBlacklistingParams,
    router: BrandingBlacklistingRouter,
    view: BrandingBlacklistingViewImpl
  ) {
    val component = buildBlacklistingComponent(params, router)
    view.component = component
    component.inject(view)
  }

  private fun injectBrandingFailed(
    params: BrandingFailedParams,
    router: BrandingFailedRouter,
    view: BrandingFailedViewImpl
  ) {
    val component = buildBrandingFailedComponent(params = params, router = router)
    view.component = component
    component.inject(view)
  }

  private fun injectDocUpload(
    params: DocumentUploadParams,
    router: UploadDocumentRouter,
    view: BrandingDocUploadStateViewImpl
  ) {
    val component = buildDocUploadComponent(params = params, router = router)
    view.component = component
    component.inject(view)
  }

  private fun injectNeverAudited(
    view: BrandingNeverAuditedViewImpl,
    router: NeverAuditedRouter,
    params: BrandingNeverAuditedParams
  ) {
    val component = buildNeverAuditedComponent(params = params, router = router)
    view.component = component
    component.inject(view)
  }

  private fun injectVerificationInProgress(
    params: VerificationInProgressParams,
    router: VerificationInProgressRouter,
    view: VerificationInProgressViewImpl
  ) {
    val component = buildVerificationInProgressComponent(params = params, router = router)
    view.component = component
    component.inject(view)
  }

  /**
   * Repeated calls for the screen already shown are ignored, including their params. For example,
   * attachBrandingApplicable(p1) followed by attachBrandingApplicable(p2) keeps the view built
   * from p1. A later attachBrandingApproved call clears the applicable router and shows the
   * approved screen instead.
   */
  override fun attachBrandingApplicable(params: BrandingApplicableParams) {
    if (applicableRouter != null) return

    clearChildren()
    val (view, router) = createBrandingApplicable(params)

    applicableRouter = router
    rootLayout.addView(view)
  }

  /**
   * The guard, then clearChildren, then create order means the old screen is removed before the
   * new view and component are built.
   */
  override fun attachBrandingApproved(params: BrandingApprovedParams) {
    if (approvedRouter != null) return

    clearChildren()
    val (view, router) = createBrandingApproved(params)

    approvedRouter = router
    rootLayout.addView(view)
  }

  override fun attachBrandingBlacklisting(params: BrandingBlacklistingParams) {
    if (blacklistingRouter != null) return

    clearChildren()
    val (view, router) = createBlacklisting(params)

    blacklistingRouter = router
    rootLayout.addView(view)
  }

  /**
   * Assigning the router before addView means the field already reflects the new screen by the
   * time the view joins the layout.
   */
  override fun attachBrandingDocUpload(params: DocumentUploadParams) {
    if (docUploadRouter != null) return

    clearChildren()
    val (view, router) = createDocUpload(params)

    docUploadRouter = router
    rootLayout.addView(view)
  }

  override fun attachBrandingFailed(params: BrandingFailedParams) {
    if (failedRouter != null) return

    clearChildren()
    val (view, router) = createBrandingFailed(params)

    failedRouter = router
    rootLayout.addView(view)
  }

  /**
   * Same guard, clear, create, store and add sequence as the other attach methods, here for the
   * never audited screen.
   */
  override fun attachBrandingNeverAudited(params: BrandingNeverAuditedParams) {
    if (neverAuditedRouter != null) return

    clearChildren()
    val (view, router) = createNeverAudited(params)
    neverAuditedRouter = router
    rootLayout.addView(view)
  }

  /**
   * Every attach method shares this shape, so adding an eighth screen needs a new field, a new
   * guard, and an entry in clearChildren, detachChild and handleBackPress.
   */
  override fun attachBrandingVerificationInProgress(params: VerificationInProgressParams) {
    if (verificationRouter != null) return

    clearChildren()
    val (view, router) = createVerificationInProgress(params)
    verificationRouter = router
    rootLayout.addView(view)
  }

  /**
   * Forwards to every non-null router. After an attach only one is set, so exactly one child
   * router receives the call. The fields and the layout's views are left as they are.
   */
  override fun detachChild() {
    applicableRouter?.detachChild()
    neverAuditedRouter?.detachChild()
    docUploadRouter?.detachChild()
    verificationRouter?.detachChild()
    approvedRouter?.detachChild()
    failedRouter?.detachChild()
    blacklistingRouter?.detachChild()
  }

  /**
   * Checks routers in a fixed order and stops at the first one that is set, so the result is false
   * only when none is attached.
   */
  override fun handleBackPress(): Boolean {
    // The applicable and never audited routers return their result directly, whatever it is.
    applicableRouter?.let { return it.handleBackPress() }
    neverAuditedRouter?.let { return it.handleBackPress() }

    // In this chain, a set router's result is returned whenever it is non-null, and a false result
    // also ends the chain. The elvis only moves on when a router field is null. For example, with
    // only failedRouter set, the doc upload, verification and approved steps yield null and
    // failedRouter's answer is returned.
    return docUploadRouter?.handleBackPress()
      ?: verificationRouter?.handleBackPress()
      ?: approvedRouter?.handleBackPress()
      ?: failedRouter?.handleBackPress()
      ?: blacklistingRouter?.handleBackPress()
      ?: false
  }
}
