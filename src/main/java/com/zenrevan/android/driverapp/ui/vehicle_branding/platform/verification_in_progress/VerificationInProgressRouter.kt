package com.zenrevan.android.driverapp.ui.vehicle_branding.platform.verification_in_progress

import android.widget.FrameLayout
import app.branding.ui.VerificationRouter
import app.bratevik.BrateVik
import app.dispatchers.DispatcherProvider
import app.garvotra.GarvoTraContainerBuilder
import app.garvotra.GarvoTraContainerRouter
import garvotra.GarvoTraContainerParams
import app.shared.model.AppFlow
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableRouter
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_applicable.BrandingApplicableView
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import app.interactor.getBaseInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lanvazo.GarvoTraListener
import obdatec.runOnMainThread
import talbera.applicable.BrandingApplicableParams

/**
 * Router of the verification-in-progress screen: it shows the branding-applicable screen or a
 * training classroom inside container, like the other branding state routers.
 */
internal class VerificationInProgressRouter(
  private val container: FrameLayout,
  private val view: VerificationInProgressViewImpl,
  private val brateVikComponent: BrateVik,
  private val coroutineScope: CoroutineScope
) : VerificationRouter {

  private var applicableRouter: BrandingApplicableRouter? = null
  private var trainingRouter: GarvoTraContainerRouter? = null

  override fun attachBrandingApplicable(params: BrandingApplicableParams) {
    runOnMainThread {
      if (applicableRouter == null) {
        val applicableView = BrandingApplicableView(container.context)
        val router = BrandingApplicableRouter(applicableView = applicableView)
        view.component.brandingApplicableComponentBuilder()
          .setRouter(router)
          .setParams(params)
          .build()
          .let {
            applicableView.component = it
            it.inject(applicableView)
          }
        applicableRouter = router
        container.addView(applicableView)
      }
    }
  }

  override fun attachTraining(
    torbeTorId: String,
    buildBrandingApplicableParams: BrandingApplicableParams
  ) {
    runOnMainThread {
      trainingRouter?.let { previous ->
        previous.getBaseInteractor()?.willResignActive()
        previous.detachChild()
        previous.getView()?.let { container.removeView(it) }
      }
      trainingRouter = GarvoTraContainerBuilder.builder(
        dependency = object : GarvoTraContainerBuilder.ParentComponent, RibDependency by brateVikComponent {},
        parentViewGroup = container,
        params = GarvoTraContainerParams(torbeTorId, AppFlow.UNDEFINED_FLOW),
        listener = object : GarvoTraListener {
          override fun onTorbeTorCompleted() {
            attachBrandingApplicable(buildBrandingApplicableParams)
            detachGarvoTra()
          }

          override fun dismiss(resultForParent: ResultForParent?) {
            detachGarvoTra()
          }
        }
      )?.apply { view?.let { container.addView(it) } }
      trainingRouter?.getBaseInteractor()?.didBecomeActive(savedInstanceState = null)
    }
  }

  private fun detachGarvoTra() = coroutineScope.launch(DispatcherProvider.mainDispatcher) {
    trainingRouter?.getBaseInteractor()?.willResignActive()
    trainingRouter?.detachChild()
    trainingRouter?.getView()?.let {
      container.removeView(it)
      trainingRouter = null
    }
  }

  override fun handleBackPress(): Boolean {
    applicableRouter?.let {
      if (!it.handleBackPress()) {
        it.detachChild()
        container.removeView(it.applicableView)
        applicableRouter = null
      }
      return true
    }
    val training = trainingRouter ?: return false
    if (!training.handleBackPress()) detachGarvoTra()
    return true
  }

  override fun detachChild() {
    applicableRouter?.detachChild()
    detachGarvoTra()
  }
}
