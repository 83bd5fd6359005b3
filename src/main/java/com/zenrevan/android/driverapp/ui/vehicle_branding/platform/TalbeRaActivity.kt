package com.zenrevan.android.driverapp.ui.vehicle_branding.platform

import analytics14.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.bratevik.BrateVik
import app.bratevik.BrateVikFactory
import app.branding.ui.BrandingCoordinator
import app.branding.ui.BrandingFlowView
import app.branding.ui.BrandingHost
import app.ui.injection.DaggerTalbeRaComponent
import app.ui.injection.TalbeRaComponent
import app.ui.injection.TalbeRaModule
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.base.LifecycleEvents
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import io.reactivex.Observable

/**
 * Host of the vehicle branding screens, opened from the drawer and from the branding deep link.
 * The source that opened it travels in the "source" extra, which its module (TalbeRaModule) reads.
 * Its graph (DaggerTalbeRaComponent) gives it the coordinator, which picks the state screen that
 * the branding status calls for, and the child router that shows that screen in the root layout.
 */
class TalbeRaActivity : BaseActivity() {

  internal lateinit var brandingFlowView: BrandingFlowView
  internal lateinit var analytics: AnalyticsTracker
  internal lateinit var brandingCoordinator: BrandingCoordinator

  internal lateinit var talbeRaComponent: TalbeRaComponent
  internal lateinit var brateVikComponent: BrateVik

  /**
   * The state screens and the coordinator start on the START event; the screens are attached after
   * it was sent, so the host's stream hands each new subscriber the last event.
   */
  private val hostLifecycleEvents: Observable<LifecycleEvents> = super.lifecycleEvents.replay(1).autoConnect(0)

  override val lifecycleEvents: Observable<LifecycleEvents>
    get() = hostLifecycleEvents

  /** What the coordinator talks to: the activity's messages and its lifecycle. */
  private val brandingHost = object : BrandingHost {
    override fun showMessage(resId: Int) = this@TalbeRaActivity.showMessage(resId)

    override fun showMessage(message: String) = this@TalbeRaActivity.showMessage(message)

    override fun getLifecycleEvents(): Observable<LifecycleEvents> = this@TalbeRaActivity.lifecycleEvents
  }

  override val layoutId: ViewBinding
    get() = FrameLayout(this).apply { id = R.id.container }.let { root -> ViewBinding { root } }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val appComponent = (application as MainApplication).appComponent
    brateVikComponent = BrateVikFactory.build(appComponent.brateVikBuilder(), this)
    talbeRaComponent = DaggerTalbeRaComponent.builder()
      .mainApplicationComponent(appComponent)
      .talbeRaModule(TalbeRaModule(this))
      .build()
    talbeRaComponent.inject(this)
    brandingCoordinator.start(brandingHost)
  }

  /** The layout that the state screens are shown in. */
  fun getRootView(): View = requireViewById<FrameLayout>(R.id.container)

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    if (!brandingFlowView.handleBackPress()) super.onBackPressed()
  }

  override fun onDestroy() {
    if (this::brandingFlowView.isInitialized) brandingFlowView.detachChild()
    super.onDestroy()
  }

  companion object {
    fun newIntent(context: Context, source: String): Intent =
      Intent(context, TalbeRaActivity::class.java).putExtra("source", source)
  }
}
